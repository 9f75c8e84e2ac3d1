/*
 * Tests the payday plug-in against the stub server. Each test writes a config.yml into a temporary
 * plugins folder, lets Server.load read plugin.yml and enable Main, then moves the scheduler clock
 * forward. Deposits go to a lambda Economy that records "name amount" in paid, so the assertions
 * check both order and amounts. Players' job lists live in the static Jobs player manager, which
 * keeps them across tests.
 */
package andrzej.pl.pracawyplata;

import static org.junit.jupiter.api.Assertions.*;

import com.gamingmesh.jobs.Jobs;
import com.gamingmesh.jobs.container.Job;
import com.gamingmesh.jobs.container.JobProgression;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import net.milkbowl.vault.economy.Economy;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainTest {
    @TempDir
    File plugins;
    final Server server = new Server();
    final List<String> paid = new ArrayList<>();
    final Economy economy = (name, amount) -> paid.add(name + " " + amount);

    File writeConfig(String text) throws Exception {
        // The path must match the folder Server.load builds from the name in plugin.yml, or the
        // plug-in will not read this file.
        File config = new File(plugins, "AJobsPayday/config.yml");
        config.getParentFile().mkdirs();
        Files.writeString(config.toPath(), text);
        return config;
    }

    @Test
    void enableWritesConfigKeepsAdminValueAndHooksEconomy() throws Exception {
        File config = writeConfig("PaydayMiner: 7\n");
        server.getServicesManager().register(Economy.class, economy);
        server.load(plugins);
        String text = Files.readString(config.toPath());
        assertTrue(text.startsWith("# AJobsPayday 1.0 config file\n"), text);
        assertTrue(text.contains("PaydayMiner: 7\n") && text.contains("PaydayBuilder: 100\n"), text);
        assertTrue(text.contains("messageEnchanter: §a✚§7 You receive a Enchanter's salary §a\n"), text);
        assertSame(economy, Main.economy);

        // Main.economy is static, so it is cleared first; the second load, on a server with no
        // Economy registered, must leave it null.
        Main.economy = null;
        Server bare = new Server();
        Player alex = new Player("Alex");
        bare.getOnlinePlayers().add(alex);
        Jobs.getPlayerManager().getJobsPlayer(alex).getJobProgression().add(new JobProgression(new Job("Miner"), 1));
        bare.load(plugins);
        assertNull(Main.economy);
        // The test only needs this payday, with no economy and a player holding a job, to throw
        // nothing.
        bare.getScheduler().runTicks(18800);
    }

    @Test
    void paydayPaysEachListedJobFromTick18800() throws Exception {
        List<String> messages = new ArrayList<>();
        Player steve = new Player("Steve") {
            @Override
            public void sendMessage(String message) {
                messages.add(message);
            }
        };
        server.getOnlinePlayers().add(steve);
        // Only the Miner and Brewer entries are expected to be paid: the lowercase duplicate and
        // Baker add nothing.
        for (String job : new String[] {"Miner:12", "miner:12", "Baker:12", "Brewer:3"}) {
            Jobs.getPlayerManager().getJobsPlayer(steve).getJobProgression()
                    .add(new JobProgression(new Job(job.split(":")[0]), Integer.parseInt(job.split(":")[1])));
        }
        writeConfig("PaydayBrewer: 40\n");
        server.getServicesManager().register(Economy.class, economy);
        server.load(plugins);
        // Tick 18799 must still pay nothing; the first payday comes on tick 18800.
        server.getScheduler().runTicks(18799);
        assertEquals(List.of(), paid);
        server.getScheduler().runTicks(1);
        // Brewer is set to 40 but pays 55 at level 3, so the amount paid is not the config value
        // alone.
        assertEquals(List.of("Steve 160.0", "Steve 55.0"), paid);
        assertEquals(List.of("§a✚§7 You receive a Miner's salary §a160$", "§a✚§7 You receive a Brewer's salary §a55$"), messages);
    }
}
