// Stand-in for Bukkit's static access to the server.
package org.bukkit;

import lombok.*;

public final class Bukkit {
	@Getter @Setter
	private static Server server;
}
