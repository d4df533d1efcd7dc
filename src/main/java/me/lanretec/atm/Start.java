/*
 * Bukkit entry point for the plugin. The constructor publishes the instance statically so that
 * FileYaml can resolve its data folder. onEnable then prepares the storage file, wires up the
 * three commands and all listeners, and seeds the starting-money setting. The order in onEnable
 * matters, because onStartersMoney saves to the file that FileYaml.onCreate makes sure exists.
 */
package me.lanretec.atm;

import me.lanretec.atm.commands.Command_atmplugin;
import me.lanretec.atm.commands.Command_balance;
import me.lanretec.atm.commands.Command_bank;
import me.lanretec.atm.listeners.Listener_Dclick;
import me.lanretec.atm.listeners.Listener_Scoreboard;
import me.lanretec.atm.listeners.Listener_checkJoin;
import me.lanretec.atm.listeners.clickevs.Listener_Deposit1And10;
import me.lanretec.atm.listeners.clickevs.Listener_Deposit5000AndCredit;
import me.lanretec.atm.listeners.clickevs.Listener_Deposit500And1000;
import me.lanretec.atm.listeners.clickevs.Listener_Deposit50And100;
import me.lanretec.atm.listeners.clickevs.Listener_Pickup1And10;
import me.lanretec.atm.listeners.clickevs.Listener_Pickup5000AndPanes;
import me.lanretec.atm.listeners.clickevs.Listener_Pickup500And1000;
import me.lanretec.atm.listeners.clickevs.Listener_Pickup50And100;
import me.lanretec.atm.listeners.clickevs.Listener_Quit;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Start extends JavaPlugin {
	/**
	 * Set in the constructor, before onEnable runs, so static code reached from onEnable can rely
	 * on it being non-null.
	 */
	public static Plugin plugin;
	
	public Start(){
		plugin = this;
	}
	
	public void onEnable(){
		// Runs first; touching FileYaml here also triggers its static loading, which reads plugin
		// from this class.
		FileYaml.onCreate();
		onRegisterCommand();
		onStartersMoney();
	}
	
	/**
	 * Each command name must be declared in plugin.yml, otherwise getCommand returns null and
	 * setExecutor throws. Every listener is registered with this plugin as owner, so Bukkit
	 * unregisters them when the plugin is disabled.
	 */
	public void onRegisterCommand(){
		this.getCommand("bank").setExecutor(new Command_bank());
		this.getCommand("balance").setExecutor(new Command_balance());
		this.getCommand("atmplugin").setExecutor(new Command_atmplugin());
		Bukkit.getServer().getPluginManager().registerEvents(new Listener_checkJoin(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new Listener_Pickup1And10(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new Listener_Dclick(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new Listener_Pickup50And100(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new Listener_Pickup500And1000(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new Listener_Pickup5000AndPanes(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new Listener_Deposit1And10(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new Listener_Deposit50And100(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new Listener_Deposit500And1000(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new Listener_Deposit5000AndCredit(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new Listener_Quit(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new Listener_Scoreboard(), this);
	}
	
	/**
	 * Writes the starting-money default only when the key is absent, so a value edited in the file
	 * survives restarts. The value is stored as a number, since every reader uses getInt.
	 */
	public void onStartersMoney(){
		if(!FileYaml.yaml.contains("MineAtm.StartersMoney")){
			FileYaml.yaml.set("MineAtm.StartersMoney", 10000);
			FileYaml.saveFile();
		}
	}
}
