/*
 * Opens the ATM menu for a player who runs the command with no arguments, then sends two chat
 * lines.
 */
package me.lanretec.atm.commands;

import me.lanretec.atm.FileYaml;
import me.lanretec.atm.invs.BeginInv;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Command_bank implements CommandExecutor {
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if ((sender instanceof Player) && args.length == 0) {
			Player p = (Player) sender;
			// Binv builds a fresh inventory on every call, so players never share one menu
			// instance.
			p.openInventory(BeginInv.Binv());
			p.sendMessage(FileYaml.prefix + "§a§lYou have opened the atm!");
			p.sendMessage(FileYaml.prefix + "§6§lDo /atmplugin for more info about this plugin!");
			return true;
		}
		return false;
	}
}
