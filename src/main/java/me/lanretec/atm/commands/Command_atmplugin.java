/*
 * Answers the info command with two chat lines, for players only.
 */
package me.lanretec.atm.commands;

import me.lanretec.atm.FileYaml;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Command_atmplugin implements CommandExecutor {
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Console senders, or any arguments, fall through to false, which makes Bukkit print the
		// command's usage text.
		if ((sender instanceof Player) && args.length == 0) {
			Player p = (Player) sender;
			p.sendMessage(FileYaml.prefix + "§6§lYou can download this plugin at: https://www.spigotmc.org/resources/mineatm.15898/");
			p.sendMessage(FileYaml.prefix + "§6§lThis plugin is named: §1§lMineAtm. §6§lAnd it is made by: §1§lExampleDev");
			return true;
		}
		return false;
	}
}
