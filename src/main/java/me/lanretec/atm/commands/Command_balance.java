/*
 * Shows a player the money stored under their UUID in the shared YAML.
 */
package me.lanretec.atm.commands;

import me.lanretec.atm.FileYaml;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Command_balance implements CommandExecutor {
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if ((sender instanceof Player) && args.length == 0) {
			Player p = (Player) sender;
			// getInt yields 0 when the player has no money entry yet, so an unknown player sees a
			// balance of 0.
			p.sendMessage(FileYaml.prefix + "§6§lYour balance is now: §a§l" + FileYaml.yaml.getInt("MineAtm.Players."+p.getUniqueId()+".money"));
			return true;
		}
		return false;
	}
}
