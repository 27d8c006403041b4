// Stand-in for DataFixerUpper.
package com.mojang.serialization;

/**
 * An empty class here, unlike the real codec.
 */
public abstract class MapCodec<A> {}
