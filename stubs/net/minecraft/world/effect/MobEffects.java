// Stand-in: Minecraft 1.20.1. The effects the mod gives.
package net.minecraft.world.effect;

/**
 * Minecraft registers these effects; here each is a bare name.
 */
public class MobEffects {
	public static final MobEffect f_19590_ = new MobEffect("unluck");
	public static final MobEffect f_19597_ = new MobEffect("slowness");
	public static final MobEffect f_19599_ = new MobEffect("mining_fatigue");
	public static final MobEffect f_19610_ = new MobEffect("blindness");
	public static final MobEffect f_19613_ = new MobEffect("weakness");
}
