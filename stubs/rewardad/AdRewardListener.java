// Stand-in for the reward-ad listener of the ad SDK glue: the app shows no ads and the callback
// dispatcher implements nothing of it.
package rewardad;

public interface AdRewardListener {
}
