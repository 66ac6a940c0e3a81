// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;

public class JavaPlugin {

	public Map<String, Command> commands = new HashMap<String, Command>();

	/**
	 * Exact-case lookup; Bukkit lowercases the name.
	 */
	public Command getCommand(String name) { return commands.get(name); }

	public void onEnable() {
	}
}
