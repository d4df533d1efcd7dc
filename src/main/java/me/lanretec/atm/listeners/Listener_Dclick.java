/*
 * Opens the bank menu for a player who left- or right-clicks a dropper block. The menu is opened
 * from a task that runs first with no delay and then every tick, calls BeginInv.Binv(), and
 * cancels itself once it has opened the menu.
 */
package me.lanretec.atm.listeners;

import me.lanretec.atm.Start;
import me.lanretec.atm.invs.BeginInv;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class Listener_Dclick implements Listener {

	@EventHandler
	public void onInteract(PlayerInteractEvent e){
		Player p = e.getPlayer();
		Block b = e.getClickedBlock();
		Action a = e.getAction();
		// clicks in the air have no block
		if(b == null){
			return;
		}
		// Physical actions, such as stepping on a block, fall through here, so only the two click
		// actions on a block reach the dropper check.
		if(a == Action.LEFT_CLICK_BLOCK || a == Action.RIGHT_CLICK_BLOCK){
			if(b.getType() == Material.DROPPER){
				DropperInv(p);
			}
		}
	}
	
	public void DropperInv(Player p){
		new BukkitRunnable() {
			
			@Override
			public void run() {
				if(!p.getOpenInventory().equals(BeginInv.Binv())){
					p.openInventory(BeginInv.Binv());
					cancel();
				}else{
					if(p.getInventory().equals(BeginInv.Binv())){
						cancel();
					}
				}
			}
		}.runTaskTimer(Start.plugin, 0, 1);
	}

}
