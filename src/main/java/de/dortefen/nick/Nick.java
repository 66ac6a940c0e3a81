/*
 * Handles /nick for oneself with one argument and for another online player with two arguments,
 * and keeps the floating name tag in step with the display name. A nick is applied by setting the
 * display and list names and recording the real name in the plugin's shared list. TagAPI is then
 * asked to refresh, which fires onTagReceive so the tag copies the new display name. While a name
 * is in that list, only the remove argument is accepted, so changing a nick takes a remove first.
 */
package de.dortefen.nick;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.kitteh.tag.AsyncPlayerReceiveNameTagEvent;
import org.kitteh.tag.TagAPI;

public class Nick implements CommandExecutor, Listener {

	private Main plugin;
	public Nick(Main main){
		this.plugin = main;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage(plugin.Prefix + "§cOnly players can use /Nick!");
			return true;
		}
		Player p = (Player) sender;

		// Reloaded on every command so that edits to Messages.yml apply without a restart.
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(new File("plugins//SimpleNick//Messages.yml"));

		if(args.length == 1){
			if(p.hasPermission("nick.allow")){
				if(plugin.NickedPlayers.contains(p.getName())){
					if(args[0].equalsIgnoreCase("remove")){
						p.sendMessage(plugin.Prefix + ChatColor.translateAlternateColorCodes('&', cfg.getString("Messages.NoNick")));
						// The trailing §f resets the color after the name wherever the display
						// name is shown.
						p.setDisplayName(p.getName() + "§f");
						p.setPlayerListName(p.getName());
						TagAPI.refreshPlayer(p);
						plugin.NickedPlayers.remove(p.getName());
					}else{
						p.sendMessage(plugin.Prefix + "§c/Nick Remove");
					}
				}else{
					// Any word becomes the nick, even remove when the player is not nicked. For
					// example, &aBob turns into §aBob, and the display name becomes §aBob§f.
					String nick = ChatColor.translateAlternateColorCodes('&', args[0]);
					p.sendMessage(plugin.Prefix + ChatColor.translateAlternateColorCodes('&', cfg.getString("Messages.NickMessage") + args[0]));
					p.setDisplayName(nick + "§f");
					p.setPlayerListName(nick);
					TagAPI.refreshPlayer(p);
					plugin.NickedPlayers.add(p.getName());
				}
			}else{
				p.sendMessage(plugin.Prefix + ChatColor.translateAlternateColorCodes('&', cfg.getString("Messages.NoPermission")));
			}
		}else if(args.length == 2){
			if(p.hasPermission("nick.allow.others")){
				// Null when no matching online player is found, which the else branch reports with
				// PlayerError.
				Player t = Bukkit.getPlayer(args[0]);
				if(t != null){
					if(plugin.NickedPlayers.contains(t.getName())){
						if(args[1].equalsIgnoreCase("remove")){
							p.sendMessage(plugin.Prefix + t.getName() + ChatColor.translateAlternateColorCodes('&', cfg.getString("Messages.RemoveOtherPlayersNickName")));
							t.sendMessage(plugin.Prefix + ChatColor.translateAlternateColorCodes('&', cfg.getString("Messages.NoNick")));
							t.setDisplayName(t.getName() + "§f");
							t.setPlayerListName(t.getName());
							TagAPI.refreshPlayer(t);
							plugin.NickedPlayers.remove(t.getName());
						}else{
							p.sendMessage(plugin.Prefix + "§c/Nick [Player] Remove");
						}
					}else{
						String nick = ChatColor.translateAlternateColorCodes('&', args[1]);
						// The raw args[1] is appended before translation, so color codes in the
						// nick also take effect in this message.
						p.sendMessage(plugin.Prefix + t.getName() + ChatColor.translateAlternateColorCodes('&', cfg.getString("Messages.SetOthersNickName") + args[1]));
						t.sendMessage(plugin.Prefix + ChatColor.translateAlternateColorCodes('&', cfg.getString("Messages.NickMessage") + args[1]));
						t.setDisplayName(nick + "§f");
						t.setPlayerListName(nick);
						TagAPI.refreshPlayer(t);
						plugin.NickedPlayers.add(t.getName());
					}
				}else{
					p.sendMessage(plugin.Prefix + ChatColor.translateAlternateColorCodes('&', cfg.getString("Messages.PlayerError")));
				}
			}else{
				p.sendMessage(plugin.Prefix + ChatColor.translateAlternateColorCodes('&', cfg.getString("Messages.NoPermission")));
			}
		}else{
			p.sendMessage(plugin.Prefix + "§c/Nick [Name]");
		}

		return true;
	}
	
	@EventHandler
	public void onTagReceive(AsyncPlayerReceiveNameTagEvent e){
		// The tag copies the display name, so once a nick is set it carries the nick and its §f
		// suffix.
		e.setTag(e.getNamedPlayer().getDisplayName());
	}
}
