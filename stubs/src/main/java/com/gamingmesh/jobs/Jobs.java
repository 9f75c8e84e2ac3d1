// Stand-in for the Jobs plug-in's entry point.
package com.gamingmesh.jobs;

public class Jobs {
    private static final PlayerManager playerManager = new PlayerManager();

    public static PlayerManager getPlayerManager() {
        return playerManager;
    }
}
