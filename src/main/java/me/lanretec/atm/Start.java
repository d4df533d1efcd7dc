package me.lanretec.atm;

import me.lanretec.atm.commands.Command_atmplugin;
import me.lanretec.atm.commands.Command_balance;
import me.lanretec.atm.commands.Command_bank;
import me.lanretec.atm.listeners.Listener_Dclick;
import me.lanretec.atm.listeners.Listener_Scoreboard;
import me.lanretec.atm.listeners.Listener_checkJoin;
import me.lanretec.atm.listeners.clickevs.CopyOfListener_bClickev;
import me.lanretec.atm.listeners.clickevs.Copy_2_of_Listener_bClickev;
import me.lanretec.atm.listeners.clickevs.Copy_3_of_Listener_bClickev;
import me.lanretec.atm.listeners.clickevs.Copy_4_of_Listener_bClickev;
import me.lanretec.atm.listeners.clickevs.Copy_5_of_Listener_bClickev;
import me.lanretec.atm.listeners.clickevs.Copy_6_of_Listener_bClickev;
import me.lanretec.atm.listeners.clickevs.Copy_7_of_Listener_bClickev;
import me.lanretec.atm.listeners.clickevs.Copy_8_of_Listener_bClickev;
import me.lanretec.atm.listeners.clickevs.Listener_bClickev;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry point. It exposes a static handle to itself, which FileYaml's static fields read
 * when they are initialised.
 */
public class Start extends JavaPlugin {
	public static Plugin plugin;
	
	/**
	 * Set here rather than in onEnable, so the handle already exists when onEnable first touches
	 * FileYaml.
	 */
	public Start(){
		plugin = this;
	}
	
	/**
	 * The order matters: the data folder and file are created before the starting-money default is
	 * written and saved.
	 */
	public void onEnable(){
		FileYaml.onCreate();
		onRegisterCommand();
		onSmoney();
	}
	
	/**
	 * Each command name must be declared in plugin.yml. Otherwise getCommand returns null and
	 * setExecutor throws.
	 */
	public void onRegisterCommand(){
		this.getCommand("bank").setExecutor(new Command_bank());
		this.getCommand("balance").setExecutor(new Command_balance());
		this.getCommand("atmplugin").setExecutor(new Command_atmplugin());
		Bukkit.getServer().getPluginManager().registerEvents(new Listener_checkJoin(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new Listener_bClickev(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new Listener_Dclick(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new CopyOfListener_bClickev(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new Copy_2_of_Listener_bClickev(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new Copy_3_of_Listener_bClickev(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new Copy_4_of_Listener_bClickev(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new Copy_5_of_Listener_bClickev(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new Copy_6_of_Listener_bClickev(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new Copy_7_of_Listener_bClickev(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new Copy_8_of_Listener_bClickev(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new Listener_Scoreboard(), this);
	}
	
	/**
	 * Writes the starting-money default only when the key is absent, so a value edited in the file
	 * survives restarts. The value is stored as a number, since every reader uses getInt.
	 */
	public void onSmoney(){
		if(!FileYaml.yaml.contains("MineAtm.StartersMoney")){
			FileYaml.yaml.set("MineAtm.StartersMoney", 10000);
			FileYaml.saveFile();
		}
	}
}
