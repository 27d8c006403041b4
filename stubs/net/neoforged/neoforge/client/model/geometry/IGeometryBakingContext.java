// Stand-in for NeoForge.
package net.neoforged.neoforge.client.model.geometry;

public interface IGeometryBakingContext {}
