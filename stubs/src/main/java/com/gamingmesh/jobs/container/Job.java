// Stand-in for the Jobs plug-in's job.
package com.gamingmesh.jobs.container;

public class Job {
    private final String name;

    public Job(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
