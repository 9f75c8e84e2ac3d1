// Stand-in for the Jobs plug-in's player: the jobs they hold.
package com.gamingmesh.jobs.container;

import java.util.ArrayList;
import java.util.List;

public class JobsPlayer {
    private final List<JobProgression> jobProgression = new ArrayList<>();

    public List<JobProgression> getJobProgression() {
        return jobProgression;
    }
}
