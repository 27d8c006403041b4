// Stand-in for NeoForge.
package net.neoforged.neoforge.client.model.data;

public class ModelProperty<T> {}
