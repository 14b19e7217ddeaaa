// Stand-in for Forge 14.23's FMLPreInitializationEvent (stubs/, not part of the mod).
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent {
}
