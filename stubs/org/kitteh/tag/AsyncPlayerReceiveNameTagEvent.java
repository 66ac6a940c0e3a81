// Stand-in for TagAPI's AsyncPlayerReceiveNameTagEvent.
package org.kitteh.tag;

import org.bukkit.entity.Player;

public class AsyncPlayerReceiveNameTagEvent {

	private Player namedPlayer;
	private String tag;

	public AsyncPlayerReceiveNameTagEvent(Player namedPlayer) {
		// The tag starts null here; TagAPI starts it at the player's name.
		this.namedPlayer = namedPlayer;
	}

	public Player getNamedPlayer() { return namedPlayer; }
	public String getTag() { return tag; }
	public void setTag(String tag) { this.tag = tag; }
}
