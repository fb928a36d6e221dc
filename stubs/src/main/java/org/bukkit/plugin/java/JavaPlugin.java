// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import lombok.*;
import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

/**
 * Server and data folder are set through setters by Server.main, not by Bukkit's plugin loader.
 */
@Getter @Setter
public abstract class JavaPlugin implements Plugin {
	private Server server;
	private File dataFolder;

	public void onEnable(){
	}
}
