/*
 * Keeps one YAML store shared through static fields. The path and parsed data are fixed when the
 * class first loads, onCreate makes sure the folder and file exist, and saveFile writes changes
 * back.
 */
package me.lanretec.atm;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class FileYaml {
	public static String prefix = "§8[§6§lMineAtm§8] ";
	
	/**
	 * Read during class initialisation, so Start.plugin must already be set; this also happens
	 * before onCreate's body runs.
	 */
	public static File file = new File ("plugins//" + Start.plugin.getDataFolder().getName() + "//MineAtm.yml");
	public static YamlConfiguration yaml = YamlConfiguration.loadConfiguration(file);
	
	public static void onCreate(){
		
		
		if(!Start.plugin.getDataFolder().exists()){
			Start.plugin.getDataFolder().mkdir();
		}
		if(!file.exists()){
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	public static void saveFile(){
		try {
			yaml.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
