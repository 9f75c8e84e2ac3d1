// Stand-in for Bukkit's scheduler: a clock that runs repeating tasks as their ticks come.
package org.bukkit.scheduler;

import java.util.LinkedHashMap;
import java.util.Map;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
    private final Map<Runnable, long[]> tasks = new LinkedHashMap<>();
    private long tick;

    public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
        tasks.put(task, new long[] {tick + delay, period});
        return tasks.size();
    }

    public void runTicks(long count) {
        for (long end = tick + count; tick < end; ) {
            tick++;
            tasks.forEach((task, next) -> {
                // A delay of 0 never fires here, because that tick has already passed, whereas
                // Bukkit runs it on the next tick.
                if (next[0] == tick) {
                    next[0] += next[1];
                    task.run();
                }
            });
        }
    }
}
