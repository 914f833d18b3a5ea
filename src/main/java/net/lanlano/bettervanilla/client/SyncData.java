/*
 * Holds one static copy each of a balance, job, quest and elapsed-hours count. Each sync method
 * overwrites its field, so the latest call wins and no earlier value is kept.
 */
package net.lanlano.bettervanilla.client;

public class SyncData {
    public static float bal;
    public static int job;
    public static int quest;
    public static int timeElapsed;

    public static void syncBalance(float balance) {
        bal = balance;
    }

    public static void syncJob(int jobValue) {
        job = jobValue;
    }

    public static void syncQuest(int questValue) {
        quest = questValue;
    }

    /**
     * The value is stored exactly as passed, as a whole number of hours.
     */
    public static void syncTimeElapsed(int hoursElapsed) {
        timeElapsed = hoursElapsed;
    }
}
