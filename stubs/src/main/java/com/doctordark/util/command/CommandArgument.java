package com.doctordark.util.command;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

/** Stand-in for a command framework's subcommand. */
public abstract class CommandArgument {
    protected String permission;
    private final String name;

    /**
     * This stub drops the description, which the real class keeps.
     */
    public CommandArgument(String name, String description) { this.name = name; }
    public String getName() { return name; }

    public abstract String getUsage(String label);

    public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
