// Stand-in for Wortise's rewarded Reward model.
package com.wortise.ads.rewarded.models;

public class Reward {
}
