/*
 * Pays online players a recurring salary for each job they hold in the Jobs plugin, using the
 * Vault economy. onEnable first writes the default config, then looks up an economy provider into
 * the static economy field, and schedules the payout task only if one is found. Every 18800 ticks
 * (about 15.7 minutes at 20 ticks per second), the task walks each online player's job
 * progressions. For each job name matching one of twelve fixed names, it pays that job's
 * configured base plus five per level, sends a message, and deposits the amount.
 */
package andrzej.pl.pracawyplata;

import com.gamingmesh.jobs.Jobs;
import com.gamingmesh.jobs.container.JobProgression;
import com.gamingmesh.jobs.container.JobsPlayer;

import java.util.List;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    /**
     * Static handle to the enabled plugin, assigned at the start of onEnable.
     */
    public static Main instance;
    /**
     * Stays null until setupEconomy finds a registered provider; the payout task reads it on every
     * deposit.
     */
    public static Economy economy = null;
	Main plugin;
    

	@Override
	public void onEnable() {
		instance = this;
		 // Runs before the economy lookup, so the default keys are written to disk even when no
		 // economy is available.
		 setupConfig();
         // Without an economy the method returns before scheduling, so the plugin stays enabled
         // but never pays anything.
         if (!setupEconomy()) return;
         
         // A synchronous task runs on the server main thread; the delay and period are both 18800
         // ticks, so the first payday comes one full interval after enabling.
         Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
  		   @Override
  		   public void run() {
  		     
  		     for (Player all : Bukkit.getOnlinePlayers()) {
  		  	
  		    	 JobsPlayer jobsPlayer = Jobs.getPlayerManager().getJobsPlayer(all);
  		    	List<JobProgression> jobs = jobsPlayer.getJobProgression();

  		    	// Each progression is handled on its own, so a player in two listed jobs gets two
  		    	// messages and two deposits per cycle.
  		    	for (JobProgression OneJob : jobs) 
  		 {
  		    		 // Names are compared exactly and case-sensitively; a job whose name is not
  		    		 // one of the twelve listed gets no salary.
  		    		 if(OneJob.getJob().getName().equals("Brewer"))
  		    		 {
  		    			 // Pay is the config base plus five per job level; with PaydayBrewer at
  		    			 // its default 100 and level 7, pay is 100 + 35 = 135.
  		    			 int pay = 	Main.this.getConfig().getInt("PaydayBrewer") +(5 * OneJob.getLevel());
	 		     	    // The message is the configured prefix followed by the amount and a dollar
	 		     	    // sign, so the default text ends in a green "135$" through its
	 		     	    // section-sign colour codes.
	 		     	    all.sendMessage(Main.this.getConfig().getString("messageBrewer") + pay + "$");
	 		     	    // The deposit uses the player-name overload of the Vault economy call.
	 		     	    economy.depositPlayer(all.getName(), pay); 		      
  		    		 }

  		  		    		 // Each following block repeats the Brewer pattern with its own Payday
  		  		    		 // and message keys.
  		  		    		 if(OneJob.getJob().getName().equals("Farmer"))
  		    		 {
  		    			 int pay = 	Main.this.getConfig().getInt("PaydayFarmer") +(5 * OneJob.getLevel());
	 		     	    all.sendMessage(Main.this.getConfig().getString("messageFarmer") + pay + "$");
	 		     	    economy.depositPlayer(all.getName(), pay);  		      
  		    		 }

  		    		 if(OneJob.getJob().getName().equals("Fisherman"))
  		    		 {	    		  		    	int pay = 	Main.this.getConfig().getInt("PaydayFisherman") +(5 * OneJob.getLevel());
	 		     	    all.sendMessage(Main.this.getConfig().getString("messageFisherman") + pay + "$");
	 		     	    economy.depositPlayer(all.getName(), pay);
  		    		 }
  		    				
  		    		 if(OneJob.getJob().getName().equals("Weaponsmith"))
		    		 {  		    	int pay = 	Main.this.getConfig().getInt("PaydayWeaponsmith") +(5 * OneJob.getLevel());
	 		     	    all.sendMessage(Main.this.getConfig().getString("messageWeaponsmith") + pay + "$");
	 		     	    economy.depositPlayer(all.getName(), pay);
		    		 }
  		    		 
  		    		 if(OneJob.getJob().getName().equals("Miner"))
  		    		 {	    		 	int pay = 	Main.this.getConfig().getInt("PaydayMiner") +(5 * OneJob.getLevel());
	 		     	    all.sendMessage(Main.this.getConfig().getString("messageMiner") + pay + "$");
	 		     	    economy.depositPlayer(all.getName(), pay);
  		    		 }
  		    		 
  		    		 if(OneJob.getJob().getName().equals("Explorer"))
  		    		 {	    		  		    	int pay = 	Main.this.getConfig().getInt("PaydayExplorer") +(5 * OneJob.getLevel());
	 		     	    all.sendMessage(Main.this.getConfig().getString("messageExplorer") + pay + "$");
	 		     	    economy.depositPlayer(all.getName(), pay); 
  		    		 }
  		    		 
  		    		 if(OneJob.getJob().getName().equals("Hunter"))
  		    		 {	    		  		    	int pay = 	Main.this.getConfig().getInt("PaydayHunter") +(5 * OneJob.getLevel());
	 		     	    all.sendMessage(Main.this.getConfig().getString("messageHunter") + pay + "$");
	 		     	    economy.depositPlayer(all.getName(), pay); 
  		    		 }


  		    		 if(OneJob.getJob().getName().equals("Crafter"))
  		    		 {	    		  		    	int pay = 	Main.this.getConfig().getInt("PaydayCrafter") +(5 * OneJob.getLevel());
	 		     	    all.sendMessage(Main.this.getConfig().getString("messageCrafter") + pay + "$");
	 		     	    economy.depositPlayer(all.getName(), pay); 
  		    		 }
  		    		   
  		    		 
  		    		 if(OneJob.getJob().getName().equals("Digger"))
  		    		 {	    		  		    	int pay = 	Main.this.getConfig().getInt("PaydayDigger") +(5 * OneJob.getLevel());
	 		     	    all.sendMessage(Main.this.getConfig().getString("messageDigger") + pay + "$");
	 		     	    economy.depositPlayer(all.getName(), pay); 
  		    		 }
  		    		  

  		    		 if(OneJob.getJob().getName().equals("Woodcutter"))
  		    		 {	    		  		    	int pay = 	Main.this.getConfig().getInt("PaydayWoodcutter") +(5 * OneJob.getLevel());
	 		     	    all.sendMessage(Main.this.getConfig().getString("messageWoodcutter") + pay + "$");
	 		     	    economy.depositPlayer(all.getName(), pay); 
  		    		 }
  		    		  

  		    		 if(OneJob.getJob().getName().equals("Enchanter"))
  		    		 {	    		  		    	int pay = 	Main.this.getConfig().getInt("PaydayEnchanter") +(5 * OneJob.getLevel());
	 		     	    all.sendMessage(Main.this.getConfig().getString("messageEnchanter") + pay + "$");
	 		     	    economy.depositPlayer(all.getName(), pay); 
	 		     	    
  		    		 }
  		    		  

  		    		 // Builder is the last of the twelve names checked; each name gets its own if,
  		    		 // not an else-if.
  		    		 if(OneJob.getJob().getName().equals("Builder"))
  		    		 {	    		  		    	int pay = 	Main.this.getConfig().getInt("PaydayBuilder") +(5 * OneJob.getLevel());
	 		     	    all.sendMessage(Main.this.getConfig().getString("messageBuilder") + pay + "$");
	 		     	    economy.depositPlayer(all.getName(), pay); 
	 		     	    
  		    		 }
  		    		  
  }
  		   }
  		   }
  }, 18800L, 18800L);
	}


	/**
	 * Registers a default base pay of 100 and a message for each of the twelve jobs, then saves
	 * and reloads the file.
	 */
	public void setupConfig() {
		FileConfiguration config = getConfig();

		// The header embeds the version from the plugin description so the saved file shows which
		// build wrote it.
		config.options().header("AJobsPayday " + getDescription().getVersion() + " config file");

		config.addDefault("PaydayBrewer", 100);
        config.addDefault("messageBrewer", "§a✚§7 You receive a Brewer's salary §a");
        config.addDefault("PaydayFarmer", 100);
        config.addDefault("messageFarmer", "§a✚§7 You receive a Farmer's salary §a");
        config.addDefault("PaydayFisherman", 100);
        config.addDefault("messageFisherman", "§a✚§7 You receive a Fisherman's salary §a");
        config.addDefault("PaydayWeaponsmith", 100);
        config.addDefault("messageWeaponsmith", "§a✚§7 You receive a Weaponsmith's salary §a");
        config.addDefault("PaydayMiner", 100);
        config.addDefault("messageMiner", "§a✚§7 You receive a Miner's salary §a");
        config.addDefault("PaydayExplorer", 100);
        config.addDefault("messageExplorer", "§a✚§7 You receive a Explorer's salary §a");
        config.addDefault("PaydayHunter", 100);
        config.addDefault("messageHunter", "§a✚§7 You receive a Hunter's salary §a");
        config.addDefault("PaydayCrafter", 100);
        config.addDefault("messageCrafter", "§a✚§7 You receive a Crafter's salary §a");
        config.addDefault("PaydayDigger", 100);
        config.addDefault("messageDigger", "§a✚§7 You receive a Digger's salary §a");
        config.addDefault("PaydayWoodcutter", 100);
        config.addDefault("messageWoodcutter", "§a✚§7 You receive a Woodcutter's salary §a");
        config.addDefault("PaydayEnchanter", 100);
        config.addDefault("messageEnchanter", "§a✚§7 You receive a Enchanter's salary §a");
        config.addDefault("PaydayBuilder", 100);
        config.addDefault("messageBuilder", "§a✚§7 You receive a Builder's salary §a");
		// Copying defaults fills in only missing keys when saving, so values already edited in the
		// file are kept.
		config.options().copyDefaults(true);

		saveConfig();
		// Reloading re-reads the saved file, so later getConfig calls in the payout task see the
		// same values that are on disk.
		reloadConfig();
	}

    /**
     * Looks up the Economy service registered with the Bukkit services manager and stores its
     * provider in the static field.
     */
    private boolean setupEconomy() {
        RegisteredServiceProvider < Economy > economyProvider = getServer().getServicesManager().getRegistration(net.milkbowl.vault.economy.Economy.class);
        if (economyProvider != null) {
            economy = economyProvider.getProvider();
        }

        // True only when a registration exists and its provider is non-null; onEnable uses this to
        // decide whether to schedule payouts.
        return (economy != null);
    }
}
