package cn.evvitra.ad.gromore.adapter;

/**
 * Lets an express feed/draw ad tell its loader, when the mediation renders it, that the loaded
 * Evvitra ad won (the loader then calls notifyWinPrice on that ad).
 */
public interface EvvitraADWinPriceListener {
    void notifyWinPrice();
}
