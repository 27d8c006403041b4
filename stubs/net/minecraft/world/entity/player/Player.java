// Stand-in for Minecraft: a player with an empty hand.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;

public class Player extends Entity {}
