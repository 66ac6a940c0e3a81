// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	private String name;
	private String displayName;
	private String playerListName;
	private List<String> permissions;

	public Player(String name, List<String> permissions) {
		this.name = name;
		displayName = name;
		playerListName = name;
		this.permissions = permissions;
	}

	public String getName() { return name; }
	public String getDisplayName() { return displayName; }
	public void setDisplayName(String displayName) { this.displayName = displayName; }
	public String getPlayerListName() { return playerListName; }
	public void setPlayerListName(String playerListName) { this.playerListName = playerListName; }
	/**
	 * Only strings listed at join count, unlike Bukkit, which also applies permission defaults and
	 * operator status.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
}
