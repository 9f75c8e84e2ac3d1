// Stand-in for Vault's economy API, implemented by an economy plug-in.
package net.milkbowl.vault.economy;

public interface Economy {
    void depositPlayer(String playerName, double amount);
}
