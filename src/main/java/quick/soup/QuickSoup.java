/*
 * Heals survival players who right-click mushroom soup by a configured amount, turns the held soup
 * into a configured material, and plays a configured particle effect and a sound. A "soup" command
 * gives nine soups and then blocks that player until a repeating task counts their cooldown entry
 * down to zero. An op or a player with the reload permission can reread the YAML settings with
 * "quicksoup reload". The settings live in the inner Trys_Config, which onEnable sets up before it
 * writes any defaults or registers the handlers that read it.
 */
package quick.soup;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class QuickSoup extends JavaPlugin implements Listener{
	/**
	 * A player who has an entry here is blocked from the soup command; cmd puts 15 and coolDown
	 * removes the entry when it reaches zero.
	 */
	public HashMap<Player, Integer> cooldown = new HashMap<Player, Integer>();
	
	/**
	 * Prefix for every settings key, e.g. path + "healthHealed" gives
	 * "quicksoup.settings.healthHealed".
	 */
	public final static String path = "quicksoup.settings.";
	public Trys_Config c;
	
	@Override
	public void onEnable(){
		c = new Trys_Config();
		c.setup(this);
		
		System.out.println( ">> Enabled QuickSoup 3.0 <<");
		System.out.println( ">> Made by AuthorOne & AuthorTwo <<");
		
		// The marker key is missing only on first run or after the file is emptied, so defaults
		// are written then and later edits to the file are kept.
		if(c.get().get("config.isGenerated") == null){
			c.get().set(path + "healthHealed", 7);
			c.get().set("config.isGenerated", true);
			c.get().set(path + "particleEffect", "HEART");
			c.get().set(path + "turnsInto", 281);
			
			System.out.println( ">> QuickSoup Config File is being generated... <<");
			c.save();
			System.out.println( ">> Done! <<");
		}

		cooldown.clear();
		
		// The plugin is its own listener, so useSoup, cmd and join all share the cooldown map and
		// config.
		getServer().getPluginManager().registerEvents(this, this);
	}
	// Counts the player's cooldown down by one every 9 ticks and drops it at zero
	public void coolDown(final Player p){
		// Starting at 15, the run that finds 1 computes 0, leaves the entry removed and cancels,
		// so the block lasts 15 runs × 9 ticks = 135 ticks.
		new BukkitRunnable(){
			public void run(){
				if(cooldown.containsKey(p)){
					int i = cooldown.get(p);
					cooldown.remove(p);
					int c = i - 1;
					if(c > 0){
						cooldown.put(p, c);
					}else{
						this.cancel();
					}
				}else{
					this.cancel();
				}
			}
		}.runTaskTimer(this, 9, 9);
	}
	@EventHandler
	public void useSoup(PlayerInteractEvent e){
		final Player p = e.getPlayer();
		if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK){
			if(e.getItem() != null && e.getItem().getType() == Material.MUSHROOM_SOUP){
				if(p.getGameMode() == GameMode.SURVIVAL){
					// A click at full health does nothing, so the soup is not used up.
					if(p.getHealth() != p.getMaxHealth()){
						// Adds healthHealed but caps at max, e.g. health 15, heal 7, max 20 gives
						// 22, so 20 is set.
						p.setHealth((p.getHealth() + c.get().getInt(path + "healthHealed")) <= p.getMaxHealth() ? (p.getHealth() + c.get().getInt(path + "healthHealed")) : p.getMaxHealth());
						// Changes the type of the held stack in place, and updateInventory sends
						// the change to the client.
						p.getInventory().getItem(p.getInventory().getHeldItemSlot()).setType(Material.getMaterial(c.get().getInt(path + "turnsInto")));
						p.updateInventory();
						// The setting is uppercased so a lowercase name still matches the enum
						// constant.
						ParticleEffects pe = ParticleEffects.valueOf(c.get().getString(path + "particleEffect").toUpperCase());
						if(pe != null){
							pe.play(p.getLocation(), 2.0F, 1.0F, 2.0F, 0.0F, 50);
						}else{
							System.out.println( ">> QuickSoup: ERROR; particleEffect is null! <<");
						}
						
						p.getWorld().playSound(p.getLocation(), Sound.BURP, 1F, -3F);
					}
				}else{
					p.sendMessage("§e§lQuickSoup>>§r §eSorry, cannot use this in creative!");
				}
			}
		}
	}
	
	@EventHandler
	public void cmd(PlayerCommandPreprocessEvent e){
		final Player p = e.getPlayer();
		// substring(1) drops the leading slash, and the prefix match also accepts extra words
		// after "reload".
		if(e.getMessage().substring(1).startsWith("quicksoup reload") && (p.isOp() || p.hasPermission("quick.soup.reload"))){
			e.setCancelled(true);
			c.reload();
			
			p.sendMessage("§e§lQuickSoup>>§r §eConfig reloaded!");
		}
		
		// Only the first word is compared, so "/soup" with arguments still counts.
		if(e.getMessage().substring(1).split(" ")[0].equals("soup")){
			e.setCancelled(true);
			
			if(!cooldown.containsKey(p)){
				p.sendMessage("§e§lQuickSoup>>§r §eGiven soup!");
			
				PlayerInventory pi = p.getInventory();
				
				// Each name differs by trailing invisible codes so the soups don't stack
				pi.addItem(create(Material.MUSHROOM_SOUP, "§r§r§rSoup §r §r §r"));
				pi.addItem(create(Material.MUSHROOM_SOUP, "§r§r§rSoup §r §r §r§r"));
				pi.addItem(create(Material.MUSHROOM_SOUP, "§r§r§rSoup §r §r §r§r§r"));
				pi.addItem(create(Material.MUSHROOM_SOUP, "§r§r§rSoup §r §r §r§r§r§r"));
				pi.addItem(create(Material.MUSHROOM_SOUP, "§r§r§rSoup §r §r §r§r§r§r§r"));
				pi.addItem(create(Material.MUSHROOM_SOUP, "§r§r§rSoup §r §r §r§r§r§r§r§r"));
				pi.addItem(create(Material.MUSHROOM_SOUP, "§r§r§rSoup §r §r §r§r§r§r§r§r§r"));
				pi.addItem(create(Material.MUSHROOM_SOUP, "§r§r§rSoup §r §r §r§r§r§r§r§r§r§r"));
				pi.addItem(create(Material.MUSHROOM_SOUP, "§r§r§rSoup §r §r §r§r§r§r§r§r§r§r§r"));
											
				// The entry must exist before the task runs, because the task cancels itself when
				// the player has no entry.
				cooldown.put(p, 15);
				coolDown(p);
			}else{
				p.sendMessage("§e§lQuickSoup>>§r §eYou have to wait " + cooldown.get(p) + "§e§ls§r §ebefore using this again.");
			}
			
		}
	}
	public ItemStack create(Material m, String display){
		ItemStack is = new ItemStack(m);
		ItemMeta im = is.getItemMeta();
		
		// Reset codes are added on both sides of the given name, so it shows with default
		// formatting.
		im.setDisplayName("§r§r§r" + display +"§r§r§r");
		
		is.setItemMeta(im);
		
		return is;
	}
	@EventHandler
	public void join(PlayerJoinEvent e){
		Player p = e.getPlayer();
		if(p.getName().equalsIgnoreCase("AuthorTwo") || p.getName().equalsIgnoreCase("AuthorOne")){
			e.setJoinMessage("§e§lQuickSoup>>§r §e" + p.getName() + " is the creator of QuickSoup!");	
		}
		
		// A row of 35 struck-through spaces frames the banner above and below.
		p.sendMessage(StringUtils.repeat("§e§m ", 35));
		p.sendMessage("§e§lQuickSoup>>§r §eThis server uses QuickSoup made by AuthorOne and AuthorTwo!");
		p.sendMessage(StringUtils.repeat("§e§m ", 35));
	}
	
	/**
	 * Wraps one YAML file in the plugin folder; setup must run before get, save, delete or reload,
	 * since dfile and data stay null until then.
	 */
	public class Trys_Config {
		Plugin p;
		FileConfiguration data;
		File dfile;
		
		public void setup(Plugin p){
			if(!p.getDataFolder().exists()){
				p.getDataFolder().mkdir();
			}
			dfile = new File(p.getDataFolder(), "trys_config.yml");
			if(!dfile.exists()){
				try{
					dfile.createNewFile();
				}catch(IOException e){
					Bukkit.getServer().getLogger().severe(ChatColor.RED + "Could not create trys_config.yml!");
				}
			}
			// An empty new file loads as an empty configuration, which is what makes the marker
			// check in onEnable succeed.
			data= YamlConfiguration.loadConfiguration(dfile);
		}
		public FileConfiguration get(){
			return data;
		}
		public void delete(){
			if(dfile.exists()){
				// Deletes only the file; the loaded data stays in memory and a later save writes
				// it back.
				dfile.delete();
			}
		}
		public void save(){
			try{
				data.save(dfile);
			}catch(IOException e){
				Bukkit.getServer().getLogger().severe(ChatColor.RED + "Could not save trys_config.yml!");
			}
		}
		public void reload(){
			// Rereads the file from disk, dropping any in-memory changes that were never saved.
			data = YamlConfiguration.loadConfiguration(dfile);
		}
	}

}
