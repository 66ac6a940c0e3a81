// Stand-in for TagAPI.
package org.kitteh.tag;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class TagAPI {

	public static void refreshPlayer(Player player) {
		for (Player viewer : Bukkit.getOnlinePlayers()) {
			if (viewer != player) {
				// Prints each viewer's resulting tag, whereas TagAPI resends the name tag to them.
				AsyncPlayerReceiveNameTagEvent event = new AsyncPlayerReceiveNameTagEvent(player);
				Bukkit.getPluginManager().callEvent(event);
				System.out.println("[" + viewer.getName() + "] sees " + player.getName() + " as " + event.getTag());
			}
		}
	}
}
