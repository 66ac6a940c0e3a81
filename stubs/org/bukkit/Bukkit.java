// Stand-in for the Bukkit server.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

	private static PluginManager pluginManager;
	private static List<Player> players;

	public static PluginManager getPluginManager() { return pluginManager; }
	public static List<Player> getOnlinePlayers() { return players; }

	public static Player getPlayer(String name) {
		Player found = null;
		for (Player p : players) {
			if (p.getName().equalsIgnoreCase(name)) {
				return p;
			}
			// Keeps the first prefix match in join order, unlike Bukkit, which takes the prefix
			// match with the shortest name.
			if (found == null && p.getName().regionMatches(true, 0, name, 0, name.length())) {
				found = p;
			}
		}
		return found;
	}

	public static void main(String[] args) throws Exception {
		pluginManager = new PluginManager();
		players = new ArrayList<Player>();
		new File("plugins").mkdir();
		Map<?, ?> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			plugin.commands.put((String) name, new Command());
		}
		plugin.onEnable();

		Scanner console = new Scanner(System.in);
		while (console.hasNextLine()) {
			String[] words = console.nextLine().split(" +");
			if (words[0].equals("join")) {
				players.add(new Player(words[1], Arrays.asList(words).subList(2, words.length)));
			} else if (words[0].equals("list")) {
				for (Player p : players) {
					System.out.println(p.getName() + ": " + p.getDisplayName() + " / " + p.getPlayerListName());
				}
			} else if (words.length > 1 && words[1].startsWith("/")) {
				Player player = getPlayer(words[0]);
				String label = words[1].substring(1);
				Command command = plugin.getCommand(label.toLowerCase());
				if (player != null && command != null) {
					command.executor.onCommand(player, command, label, Arrays.copyOfRange(words, 2, words.length));
				}
			}
		}
	}
}
