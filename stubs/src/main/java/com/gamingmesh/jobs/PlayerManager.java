// Stand-in for the Jobs plug-in's players: one job list for each player.
package com.gamingmesh.jobs;

import com.gamingmesh.jobs.container.JobsPlayer;
import java.util.HashMap;
import java.util.Map;
import org.bukkit.entity.Player;

public class PlayerManager {
    private final Map<Player, JobsPlayer> players = new HashMap<>();

    public JobsPlayer getJobsPlayer(Player player) {
        return players.computeIfAbsent(player, p -> new JobsPlayer());
    }
}
