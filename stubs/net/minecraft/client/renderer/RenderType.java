// Stand-in for Minecraft.
package net.minecraft.client.renderer;

public record RenderType(String name) {
    public static RenderType solid() { return new RenderType("solid"); }
    public static RenderType cutoutMipped() { return new RenderType("cutout_mipped"); }
}
