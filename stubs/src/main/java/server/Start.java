// Stand-in for starting a game server: args TICKS NAME:JOB:LEVEL[,JOB:LEVEL...] ...
package server;

import com.gamingmesh.jobs.Jobs;
import com.gamingmesh.jobs.container.Job;
import com.gamingmesh.jobs.container.JobProgression;
import java.io.File;
import java.util.Map;
import java.util.TreeMap;
import net.milkbowl.vault.economy.Economy;
import org.bukkit.Server;
import org.bukkit.entity.Player;

/**
 * Registers each player and their jobs from the arguments at a zero in-memory balance, loads the
 * plugins folder, runs args[0] ticks, then prints every balance.
 */
public class Start {
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        Map<String, Double> balances = new TreeMap<>();
        // The economy plug-in's part: balances kept in memory.
        server.getServicesManager().register(Economy.class, (name, amount) -> balances.merge(name, amount, Double::sum));
        for (int i = 1; i < args.length; i++) {
            String[] player = args[i].split(":", 2);
            Player online = new Player(player[0]);
            server.getOnlinePlayers().add(online);
            balances.put(player[0], 0.0);
            for (String job : player[1].split(",")) {
                String[] nameLevel = job.split(":");
                Jobs.getPlayerManager().getJobsPlayer(online).getJobProgression()
                        .add(new JobProgression(new Job(nameLevel[0]), Integer.parseInt(nameLevel[1])));
            }
        }
        server.load(new File("plugins"));
        server.getScheduler().runTicks(Long.parseLong(args[0]));
        balances.forEach((name, balance) -> System.out.println(name + " balance: " + balance + "$"));
    }
}
