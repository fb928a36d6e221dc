// Stand-in for a Bukkit server: loads the plugin by plugin.yml and plays one player's lines.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import java.util.logging.Logger;
import lombok.Getter;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.*;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit's Server is an interface; this class also stands in for the plugin manager through
 * getPluginManager and keeps the scheduled tasks itself.
 */
@Getter
public class Server {
	private final Logger logger = Logger.getGlobal();
	private final List<Listener> listeners = new ArrayList<>();
	private final List<BukkitRunnable> tasks = new ArrayList<>();

	public Server getPluginManager(){
		return this;
	}

	public void registerEvents(Listener listener, Plugin plugin){
		listeners.add(listener);
	}

	public void callEvent(Object event) throws Exception{
		for(Listener listener : listeners){
			for(Method method : listener.getClass().getMethods()){
				if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)){
					method.invoke(listener, event);
				}
			}
		}
	}

	/**
	 * Bukkit's server has no entry point like this: it enables the class that plugin.yml names as
	 * main, with data folder args[1]/name, then joins player args[0] and prints the join message
	 * after the handlers have run.
	 */
	public static void main(String[] args) throws Exception{
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		Server server = new Server();
		Bukkit.setServer(server);
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.setServer(server);
		new File(args[1]).mkdirs();
		plugin.setDataFolder(new File(args[1], (String) description.get("name")));
		plugin.onEnable();

		Player player = new Player(args[0]);
		PlayerJoinEvent join = new PlayerJoinEvent(player, args[0] + " joined the game.");
		server.callEvent(join);
		System.out.println(join.getJoinMessage());

		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null;){
			String[] words = line.split(" ");
			// Each stdin line is a command: use N holds and right-clicks slot N, wait N runs N
			// scheduler ticks, and other text goes out as a chat command; after every line,
			// health, game mode and inventory are printed.
			switch(words[0]){
				case "use":
					int slot = Integer.parseInt(words[1]);
					player.getInventory().setHeldItemSlot(slot);
					server.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, player.getInventory().getItem(slot)));
					break;
				case "health":
					player.setHealth(Double.parseDouble(words[1]));
					break;
				case "mode":
					player.setGameMode(GameMode.valueOf(words[1]));
					break;
				case "op":
					player.setOp(true);
					break;
				case "wait":
					for(int tick = 0; tick < Integer.parseInt(words[1]); tick++){
						// A task leaves the list once tick reports it cancelled.
						server.tasks.removeIf(BukkitRunnable::tick);
					}
					break;
				default:
					PlayerCommandPreprocessEvent command = new PlayerCommandPreprocessEvent(player, line);
					server.callEvent(command);
					if(!command.isCancelled()){
						System.out.println("Unknown command.");
					}
			}
			System.out.println(player.getHealth() + " " + player.getGameMode() + " " + player.getInventory());
		}
	}
}
