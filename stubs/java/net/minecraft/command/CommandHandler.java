// Stand-in for Minecraft 1.12.2's CommandHandler (stubs/, not part of the mod): finds a registered command
// by name, checks its permission, runs it and shows a CommandException to the sender.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;

public class CommandHandler implements ICommandManager {
    private final Map<String, ICommand> commands = new TreeMap<>();

    public ICommand func_71560_a(ICommand command) {
        commands.put(command.func_71517_b(), command);
        command.func_71514_a().forEach(alias -> commands.putIfAbsent(alias, command));
        return command;
    }

    @Override
    public int func_71556_a(ICommandSender sender, String rawCommand) {
        String[] words = rawCommand.replaceFirst("^/", "").trim().split(" +");
        ICommand command = commands.get(words[0]);
        if (command == null) {
            sender.func_145747_a(new TextComponentTranslation("commands.generic.notFound"));
            return 0;
        }
        if (!command.func_184882_a(sender.func_184102_h(), sender)) {
            sender.func_145747_a(new TextComponentTranslation("commands.generic.permission"));
            return 0;
        }
        // Only CommandException is caught here, so any other exception propagates to the caller;
        // Minecraft's handler also reports other exceptions as commands.generic.exception and
        // expands entity selectors such as @a before running.
        try {
            command.func_184881_a(sender.func_184102_h(), sender, Arrays.copyOfRange(words, 1, words.length));
            return 1;
        } catch (CommandException e) {
            sender.func_145747_a(new TextComponentTranslation(e.getMessage(), e.func_74844_a()));
            return 0;
        }
    }

    @Override
    public List<String> func_180524_a(ICommandSender sender, String input, BlockPos pos) {
        String[] words = input.replaceFirst("^/", "").split(" ", -1);
        if (words.length == 1) {
            List<String> names = new ArrayList<>();
            commands.forEach((name, command) -> {
                if (command.func_184882_a(sender.func_184102_h(), sender)) {
                    names.add(name);
                }
            });
            return CommandBase.func_175762_a(words, names);
        }
        ICommand command = commands.get(words[0]);
        if (command == null || !command.func_184882_a(sender.func_184102_h(), sender)) {
            return Collections.emptyList();
        }
        return command.func_184883_a(sender.func_184102_h(), sender, Arrays.copyOfRange(words, 1, words.length), pos);
    }
}
