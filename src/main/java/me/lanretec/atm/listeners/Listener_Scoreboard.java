package me.lanretec.atm.listeners;

import me.lanretec.atm.FileYaml;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

/**
 * Shows each player their stored balance on a sidebar, on join and after each click in the
 * "MineAtm" menu. It is registered last, so the click listeners have already changed the balance.
 */
public class Listener_Scoreboard implements Listener {

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		setBoard(e.getPlayer());
	}

	@EventHandler
	public void onclick(InventoryClickEvent e) {
		if (e.getClickedInventory().getTitle().equals(ChatColor.GOLD + "MineAtm")) {
			setBoard((Player) e.getWhoClicked());
		}
	}

	public void setBoard(Player p) {
		Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
		Objective obj = board.registerNewObjective("MineAtm", "dummy");
		obj.setDisplaySlot(DisplaySlot.SIDEBAR);
		obj.setDisplayName(ChatColor.GOLD + "MineAtm");
		obj.getScore(ChatColor.YELLOW + "Balance:").setScore(FileYaml.yaml.getInt("MineAtm.Players." + p.getUniqueId() + ".money"));
		p.setScoreboard(board);
	}
}
