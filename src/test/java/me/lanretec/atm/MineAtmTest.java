/*
 * Drives the plug-in end to end through a console server that takes text lines such as "join
 * Steve", "Steve /bank" and "Steve click 6". Each test starts from a deleted data file and a fresh
 * start, then checks the printed output, the open menu, the player's inventory, the sidebar score
 * and the balance reloaded from disk. Helpers read this state through the server's player named
 * Steve.
 */
package me.lanretec.atm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.scoreboard.DisplaySlot;
import org.junit.Before;
import org.junit.Test;

import standin.ConsoleServer;

/**
 * Loads the plug-in from target/classes through the console server, as its start does, and acts as
 * players do. The working directory is target/, so plugins/ is written there.
 */
public class MineAtmTest {
	/**
	 * Relative to the working directory, and reread from disk by saved(), so assertions see what
	 * was written and not only what is in memory.
	 */
	private static final File DATA = new File("plugins/MineAtm/MineAtm.yml");
	private final ByteArrayOutputStream output = new ByteArrayOutputStream();
	private ConsoleServer console;

	@Before
	public void startClean() throws Exception {
		// Deleting first makes enabling write fresh defaults; a missing file just makes delete
		// return false.
		DATA.delete();
		start();
	}

	private void start() throws Exception {
		// Finds the compiled classes directory from where Start was loaded, so the console loads
		// the plug-in from there.
		File classes = new File(Start.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		console = new ConsoleServer(classes, new PrintStream(output, true, "UTF-8"));
	}

	/** Runs the lines and gives what they printed. */
	private String run(String... lines) throws Exception {
		// Cleared first so the result holds only what these lines printed.
		output.reset();
		for (String line : lines) {
			console.handle(line);
		}
		return output.toString("UTF-8");
	}

	private Player steve() {
		return console.getServer().getPlayer("Steve");
	}

	private Inventory open() {
		return steve().getOpenInventory().getTopInventory();
	}

	private int saved() {
		return YamlConfiguration.loadConfiguration(DATA).getInt("MineAtm.Players." + steve().getUniqueId() + ".money");
	}

	private int sidebar() {
		// Reads the yellow "Balance:" entry of the objective shown on the sidebar.
		return steve().getScoreboard().getObjective(DisplaySlot.SIDEBAR).getScore(ChatColor.YELLOW + "Balance:").getScore();
	}

	@Test
	public void enablingWritesTheStartingMoneyAndKeepsAnEditedOne() throws Exception {
		YamlConfiguration data = YamlConfiguration.loadConfiguration(DATA);
		assertEquals(10000, data.get("MineAtm.StartersMoney"));
		// The edited starting money is saved and the server restarted, so the next join creates
		// the account with 500, not 10000.
		data.set("MineAtm.StartersMoney", 500);
		data.save(DATA);
		start();
		assertTrue(run("join Steve").contains("automaticly created: 500 "));
		assertEquals(500, saved());
	}

	@Test
	public void joiningCreatesAnAccountAndGreetsAReturningPlayerWithTheirBalance() throws Exception {
		String first = run("join Steve");
		assertTrue(first.contains("Steve < [MineAtm] You didn't have a bank account, your bank account has been automaticly created: 10000 Have Fun!"));
		assertTrue(first.contains("[+]Steve"));
		assertEquals(10000, saved());
		// Slot 1 withdraws 10, so the returning player is greeted with 10000 - 10 = 9990.
		run("Steve /bank", "Steve click 1");
		assertTrue(run("join Steve").contains("Steve < [MineAtm] You currently have: 9990 Have fun!"));
	}

	@Test
	public void balanceTellsTheStoredBalance() throws Exception {
		assertTrue(run("join Steve", "Steve /balance").contains("Steve < [MineAtm] Your balance is now: 10000"));
	}

	@Test
	public void bankOpensTheMenu() throws Exception {
		assertTrue(run("join Steve", "Steve /bank").contains("Steve opened MineAtm\nSteve < [MineAtm] You have opened the atm!"));
		assertEquals(ChatColor.GOLD + "MineAtm", open().getTitle());
		assertEquals(ChatColor.YELLOW + "pickup 1 Dollar", open().getItem(0).getItemMeta().getDisplayName());
		assertEquals(Material.STAINED_GLASS_PANE, open().getItem(44).getType());
		assertEquals(ChatColor.GREEN + "Deposit 5000 Dollar", open().getItem(51).getItemMeta().getDisplayName());
		assertEquals(ChatColor.RED + "QUIT", open().getItem(53).getItemMeta().getDisplayName());
	}

	@Test
	public void atmpluginTellsWhereTheSourceIsAndWhoMadeIt() throws Exception {
		assertTrue(run("join Steve", "Steve /atmplugin").contains("This plugin is named: MineAtm. And it is made by: ExampleDev"));
	}

	@Test
	public void aCommandWithAnArgumentGetsItsUsage() throws Exception {
		run("join Steve");
		// Each command given an argument prints only its usage line.
		assertEquals("Steve < /bank\nSteve < /balance\nSteve < /atmplugin\n",
				run("Steve /bank now", "Steve /balance now", "Steve /atmplugin now"));
	}

	@Test
	public void aWithdrawalPaysAnItemAndDeductsUntilTheMoneyRunsOut() throws Exception {
		// Two withdrawals of 5000 take 10000 to 5000 to 0 and stack two diamond blocks in slot 0.
		run("join Steve", "Steve /bank", "Steve click 6", "Steve click 6");
		assertEquals(0, saved());
		assertEquals(2, steve().getInventory().getItem(0).getAmount());
		assertEquals(Material.DIAMOND_BLOCK, steve().getInventory().getItem(0).getType());
		assertEquals("Steve < [MineAtm] You do not have enough money!\n", run("Steve click 0"));
		// At balance 0 the click is refused, the inventory keeps its two blocks and the button
		// stays in slot 6.
		run("Steve click 6");
		assertEquals(2, steve().getInventory().getItem(0).getAmount());
		assertNull(steve().getInventory().getItem(1));
		assertEquals(Material.DIAMOND_BLOCK, open().getItem(6).getType());
		// 2304 droppers are 36 stacks of 64 and fill the inventory, so the 1 dollar item does not
		// fit and the balance stays 10000.
		run("join Alex", "Alex give DROPPER 2304", "Alex /bank", "Alex click 0");
		assertTrue(run("Alex /balance").contains("Your balance is now: 10000"));
	}

	@Test
	public void aDepositTakesOneItemAndCreditsOnlyWhenThePlayerHasIt() throws Exception {
		// Slot 45 deposits 1: five nuggets become four and 10000 becomes 10001.
		run("join Steve", "Steve give GOLD_NUGGET 5", "Steve /bank", "Steve click 45");
		assertEquals(4, steve().getInventory().getItem(0).getAmount());
		assertEquals(10001, saved());
		assertEquals("Steve < [MineAtm] You do not have enough Iron Ingots!\n", run("Steve click 46"));
		assertEquals(10001, saved());
		assertEquals(Material.IRON_INGOT, open().getItem(46).getType());
		// An iron ingot with a name of its own is not taken, so nothing is credited.
		steve().getInventory().addItem(open().getItem(46));
		run("Steve click 46");
		assertEquals(10001, saved());
		// The named ingot is left in slot 1 with its button name.
		assertEquals(ChatColor.GREEN + "Deposit 10 Dollar", steve().getInventory().getItem(1).getItemMeta().getDisplayName());
	}

	@Test
	public void paneAndCreditClicksAreCancelled() throws Exception {
		// Slot 9 holds a pane and slot 52 the credit torch; both clicks are only cancelled.
		run("join Steve", "Steve /bank", "Steve click 9", "Steve click 52");
		assertEquals(Material.STAINED_GLASS_PANE, open().getItem(9).getType());
		assertEquals(Material.REDSTONE_TORCH_ON, open().getItem(52).getType());
		assertNull(steve().getInventory().getItem(0));
	}

	@Test
	public void quitClosesTheMenu() throws Exception {
		// Once closed, the top inventory is the player's own.
		assertTrue(run("join Steve", "Steve /bank", "Steve click 53").endsWith("Steve closed MineAtm\n"));
		assertEquals(steve().getInventory(), open());
		assertNull(steve().getInventory().getItem(0));
	}

	@Test
	public void aClickOnADropperOpensTheMenuAfterOneTick() throws Exception {
		// Neither a gold block nor a dropper clicked in the air opens the menu.
		run("join Steve", "Steve use GOLD_BLOCK RIGHT_CLICK_BLOCK", "Steve use DROPPER RIGHT_CLICK_AIR");
		assertEquals(steve().getInventory(), open());
		console.getServer().getPluginManager().callEvent(
				new PlayerInteractEvent(steve(), Action.RIGHT_CLICK_BLOCK, new Block(Material.DROPPER)));
		assertEquals(steve().getInventory(), open());
		// The dropper click only schedules the opening, so one tick is needed before the menu is
		// shown.
		console.getServer().getScheduler().tick();
		assertEquals(ChatColor.GOLD + "MineAtm", open().getTitle());
	}

	@Test
	public void theSidebarFollowsTheBalance() throws Exception {
		run("join Steve");
		assertEquals(10000, sidebar());
		// Slot 2 withdraws 50, and the sidebar already shows 9950 after the same click.
		run("Steve /bank", "Steve click 2");
		assertEquals(9950, sidebar());
	}

	@Test
	public void theNewBalanceIsStillThereAfterARestart() throws Exception {
		run("join Steve", "Steve /bank", "Steve click 3");
		assertEquals(9900, saved());
		// Stopping and starting again reloads from the file, so 10000 - 100 = 9900 from slot 3 is
		// still there.
		console.stop();
		start();
		assertTrue(run("join Steve", "Steve /balance").contains("Your balance is now: 9900"));
	}
}
