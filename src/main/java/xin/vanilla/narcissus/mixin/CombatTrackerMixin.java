/*
 * Replaces the death message that CombatTracker builds for a server player when one of the
 * tracker's combat entries has the id "narcissus_farewell", leaving other deaths untouched. The
 * two shadow fields give the injected method the tracker's own entity and entry list, which it
 * reads but does not change.
 */
package xin.vanilla.narcissus.mixin;

import java.util.List;
import java.util.Random;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.CombatEntry;
import net.minecraft.world.damagesource.CombatTracker;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import xin.vanilla.narcissus.enums.EnumI18nType;
import xin.vanilla.narcissus.util.NarcissusUtils;

@Mixin(CombatTracker.class)
public abstract class CombatTrackerMixin {

    /**
     * Runs after vanilla has built its message; cancellable lets setReturnValue override that
     * result.
     */
    @Inject(method = {"getDeathMessage"}, at = {@At("RETURN")}, cancellable = true)
    private void narcissus$cancelNarcissusDeathMessage(CallbackInfoReturnable<Component> cir) {
        if (f_19277_ instanceof ServerPlayer player) {
            // An empty entry list means no match is possible, so the vanilla message stays.
            if (this.f_19276_.isEmpty()) {
                return;
            }
            // Only the first matching entry is used, and it supplies the attacker shown later.
            CombatEntry combatEntry = this.f_19276_.stream()
                    .filter(entry -> entry.f_19250_().m_19385_().equals("narcissus_farewell"))
                    .findFirst().orElse(null);
            if (combatEntry == null) {
                return;
            }
            // The key suffix ranges from 1 to 4, e.g. nextInt returning 2 gives
            // "died_of_narcissus_3", and it is translated in the player's own language.
            xin.vanilla.narcissus.util.Component message = xin.vanilla.narcissus.util.Component.trans(
                    NarcissusUtils.getPlayerLanguage(player),
                    EnumI18nType.FORMAT,
                    "died_of_narcissus_" + (new Random().nextInt(4) + 1),
                    player.m_5446_().getString()
            );
            // A null source entity makes the prefix read "Server", giving "[Server] message".
            Entity attacker = combatEntry.f_19250_().m_7639_();
            cir.setReturnValue(
                    xin.vanilla.narcissus.util.Component.literal("[%s] %s")
                            .appendArg(attacker != null ? attacker.m_5446_().getString() : xin.vanilla.narcissus.util.Component.literal("Server"))
                            .appendArg(message)
                            .toChatComponent()
            );
        }
    }

    @Shadow
    @Final
    private LivingEntity f_19277_;

    @Shadow
    @Final
    private List<CombatEntry> f_19276_;
}
