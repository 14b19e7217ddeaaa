// Stand-in for Minecraft 1.12.2's ITextComponent (stubs/, not part of the mod): chat text without style.
package net.minecraft.util.text;

public interface ITextComponent {
    String func_150260_c();
}
