/*
 * Sets up the nick plugin. It registers one Nick instance as the /nick command handler and a
 * second as an event listener, and both share this plugin's prefix and nicked-player list. On
 * first start it writes default messages to plugins/SimpleNick/Messages.yml.
 */
package de.dortefen.nick;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin { 

	public String Prefix = "§6[§cSimple-Nick§6] ";
	/**
	 * Holds the real account names of nicked players, not the nicknames. Nick adds a name only
	 * when it is absent, so the list holds no duplicates.
	 */
	public ArrayList<String> NickedPlayers = new ArrayList<String>();
	
	public void onEnable(){
		getCommand("nick").setExecutor(new Nick(this));
			
		Bukkit.getPluginManager().registerEvents(new Nick(this), this);
		 
		File Ordner = new File("plugins//SimpleNick");
		
		File file = new File("plugins//SimpleNick//Messages.yml");
		
		if (!Ordner.exists()) {
			Ordner.mkdir();
		}

		// Messages
		if (!file.exists()) {
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// Defaults are written only when the file did not exist, so later edits to
			// Messages.yml survive restarts.
			YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
			
			cfg.set("Messages.NoPermission", "&4You don't have permission for this command!");
			cfg.set("Messages.NickMessage", "&4You received the nickname: &6");
			cfg.set("Messages.NoNick", "&4You nickname was removed!");
			cfg.set("Messages.PlayerError", "&4This player is not online!");
			cfg.set("Messages.SetOthersNickName", " &4received the nickname: &6");
			cfg.set("Messages.RemoveOtherPlayersNickName", " &4nickname was removed!");
		
			try {
				cfg.save(file);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
