/*
 * Sets a custom join message and makes sure each joining player has a stored balance under
 * MineAtm.Players.<uuid>.money. On a first join it creates the balance from MineAtm.StartersMoney
 * and saves the file; otherwise it reports the current balance.
 */
package me.lanretec.atm.listeners;

import me.lanretec.atm.FileYaml;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Listener_checkJoin implements Listener {

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		// Read on every join, but used only when an account is created; a missing key yields 0
		// through getInt's default.
		int startersMoney = FileYaml.yaml.getInt("MineAtm.StartersMoney");
		e.setJoinMessage("§8[§a§l+§8]" + p.getName());
		if (!FileYaml.yaml.contains("MineAtm.Players." + p.getUniqueId())) {
			FileYaml.yaml.set("MineAtm.Players." + p.getUniqueId() + ".money", startersMoney);
			p.sendMessage(FileYaml.prefix
					+ "§6You didn't have a bank account, your bank account has been automaticly created: §a§l" + startersMoney
					+ " §6Have Fun!");
			FileYaml.saveFile();
		} else {
			p.sendMessage(FileYaml.prefix + "§6You currently have: §a§l" + FileYaml.yaml.getInt("MineAtm.Players." + p.getUniqueId() + ".money") + " §6Have fun!");
			p.sendMessage(FileYaml.prefix + "§6You can open the bank with /bank or with clicking a dropper!");
		}
	}

}
