/*
 * Runs the plugin end to end through the Server stub: each test feeds a player name and input
 * lines, then checks the printed console text. Both runs within one test share the same temporary
 * root, so files the first run writes are seen by the second.
 */
package quick.soup;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.Arrays;

import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class QuickSoupTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	
	/**
	 * Lines are joined by newlines so Server.main reads one command from each; output is captured
	 * in UTF-8 to keep the section-sign color codes intact.
	 */
	String run(String player, String... lines) throws Exception{
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.main(new String[]{player, folder.getRoot().getPath()});
		System.setOut(console);
		return out.toString("UTF-8");
	}
	
	@Test
	public void enableWritesDefaultsOnce() throws Exception{
		assertTrue(run("Steve").contains("being generated"));
		Path file = folder.getRoot().toPath().resolve("QuickSoup/trys_config.yml");
		String config = new String(Files.readAllBytes(file), "UTF-8");
		assertTrue(config.contains("quicksoup.settings.healthHealed: 7\n"));
		// Expects a lowercase effect name in the config to still play as FLAME.
		Files.write(file, config.replace("HEART", "flame").getBytes());
		String out = run("Steve", "/soup", "health 10", "use 0");
		assertFalse(out.contains("being generated"));
		assertTrue(out.contains("50 FLAME"));
	}
	
	@Test
	public void soupGivesNineThenWaits() throws Exception{
		// /soupx must fall through as Unknown command; the cooldown message should read 15 before
		// the 134 ticks and 1 after them, with soup given again one tick later.
		String out = run("Steve", "/soupx", "/soup", "/soup", "wait 134", "/soup", "wait 1", "/soup");
		assertEquals(9, Arrays.stream(out.split("\\[|, ")).filter(item -> item.startsWith("MUSHROOM_SOUP")).distinct().count());
		assertTrue(out.matches("(?s).*Unknown command.*Given soup!.*wait 15§.*wait 1§.*Given soup!.*"));
	}
	
	@Test
	public void eatingHealsUpToMaxInSurvival() throws Exception{
		String out = run("Steve", "/soup", "health 16", "use 0", "use 1", "mode CREATIVE", "health 10", "use 1");
		// At 16 health, healing 7 is capped at the maximum of 20 and slot 0 turns into a bowl; the
		// second use at full health must not burp again.
		assertTrue(out.matches("(?s).*50 HEART offsets 2.0 1.0 2.0.*BURP.*\n20.0 SURVIVAL \\[BOWL.*"));
		assertEquals(2, out.split("BURP").length);
		assertTrue(out.contains("cannot use this in creative!\n10.0 CREATIVE"));
	}
	
	@Test
	public void reloadIsForOperators() throws Exception{
		String out = run("Steve", "/quicksoup reload", "op", "/quicksoup reload");
		assertTrue(out.matches("(?s).*Unknown command\\..*Config reloaded!.*"));
		assertEquals(3, out.split("Unknown command|Config reloaded!").length);
	}
	
	@Test
	public void joinGreetsAndNamesCreators() throws Exception{
		String out = run("Steve");
		assertTrue(out.contains("§e§m \n[Steve] §e§lQuickSoup>>§r §eThis server uses QuickSoup made by"));
		assertFalse(out.contains("creator"));
		assertTrue(run("AUTHORTWO").contains("\n§e§lQuickSoup>>§r §eAUTHORTWO is the creator of QuickSoup!"));
	}
}
