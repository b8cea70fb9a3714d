package app.navigation

import A.D0_2
import A.x0_2
import S.P1_2
import V.s1_2
import app.callbacks.StateCheckAction
import app.callbacks.StateIndexAction
import app.steps.StepLookup
import app.tvshows.setup.LanguageProvider
import app.ui.components.ActionButton
import app.ui.components.ButtonRowContent
import app.ui.components.DialogContainer
import app.ui.components.IntRestartLambda
import app.ui.components.StateInitializer
import app.ui.components.showColoredText
import app.ui.components.showTertiaryText
import app.ui.components.showToggleText
import app.ui.status.ItemsRepository
import app.ui.status.StatusLabel
import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import kotlin.NoWhenBranchMatchedException

// Steps that end with the confirm/cancel button row
val INFO_STEPS: Set<FeedbackStep> = setOf(FeedbackStep.NOTATION, FeedbackStep.REQUEST_VERSION, FeedbackStep.TIPS)

// Two buttons, side by side when flag is set, stacked otherwise
fun drawButtonRow(flag: Boolean, first: String, second: String, onFirst: () -> Unit, onSecond: () -> Unit, composer: V.h_2, changed: Int) {
    val comp: V.i_2 = composer.w(-1523115222)
    // Each argument takes its own 3-bit slot: flag at bits 1-2 (2 or 4), first at 4-5 (16 or 32),
    // second at 7-8 (128 or 256), onFirst at 10-11 (1024 or 2048), onSecond at 13-14 (8192 or
    // 16384). The check on each argument picks the higher value of its pair when it returns true.
    val dirty = changed or (if (comp.c(flag)) 4 else 2) or (if (comp.J(first)) 32 else 16) or (if (comp.J(second)) 256 else 128) or (if (comp.l(onFirst)) 2048 else 1024) or (if (comp.l(onSecond)) 16384 else 8192)
    // The mask 0x2493 keeps bit 0 and the low bit of each slot. The result equals 9362
    // (2+16+128+1024+8192) only when every check above returned false and changed adds no bit 0.
    // Any true check clears a low bit and makes the body run.
    if ((dirty and 0x2493) != 9362 || !comp.B()) {
        val modifier = androidx.compose.ui.d_2.a_2.l
        // The row emits second before first, so in the side-by-side layout the second button comes
        // first. The stacked branch below puts first on top. Swapping either pair of calls changes
        // which button the user sees where.
        if (flag) {
            comp.K(1204102319)
            val defaultArrangement = A.b_2.a
            val rowMeasurePolicy = x0_2.a(A.b_2.g(H5.d_2.m(comp).q), h0.c_2.a_2.j, comp, 0)
            val compoundKeyHash = comp.P
            val localMap = comp.P()
            val materialized = androidx.compose.ui.c_2.c(comp, modifier)
            G0.g_2.a_5.javaClass
            val constructor = G0.g_2.a_2.b_4
            comp.A()
            if (!comp.O) {
                comp.s()
            } else {
                comp.q(constructor)
            }
            s1_2.a(G0.g_2.a_2.f, comp, rowMeasurePolicy)
            s1_2.a(G0.g_2.a_2.e_4, comp, localMap)
            val setCompositeKeyHash = G0.g_2.a_2.g
            if (comp.O || comp.g() != compoundKeyHash) {
                j2.z_2.c(compoundKeyHash, comp, compoundKeyHash, setCompositeKeyHash)
            }
            s1_2.a(G0.g_2.a_2.d_4, comp, materialized)
            // This call remaps bits into the slots ButtonRowContent reads: text at bits 7-9 and
            // action at 10-12. second already sits at 7-9. onSecond moves down from 13-15 with shr
            // 3, for example 16384 becomes 2048.
            ButtonRowContent(null, false, second, onSecond, comp, (dirty and 0x380) or ((dirty shr 3) and 0x1c00), 3)
            // first moves up from 4-6 to 7-9 with shl 3, for example 32 becomes 256. onFirst
            // already sits at 10-12.
            ButtonRowContent(null, false, first, onFirst, comp, ((dirty shl 3) and 0x380) or (dirty and 0x1c00), 3)
            comp.T(true)
            comp.T(false)
        } else {
            comp.K(1204370531)
            val centerAlignment = h0.c_2.a_2.n
            val columnMeasurePolicy = A.q_2.a(A.b_2.c, centerAlignment, comp, 48)
            val compoundKeyHash = comp.P
            val localMap = comp.P()
            val materialized = androidx.compose.ui.c_2.c(comp, modifier)
            G0.g_2.a_5.javaClass
            val constructor = G0.g_2.a_2.b_4
            comp.A()
            if (!comp.O) {
                comp.s()
            } else {
                comp.q(constructor)
            }
            s1_2.a(G0.g_2.a_2.f, comp, columnMeasurePolicy)
            s1_2.a(G0.g_2.a_2.e_4, comp, localMap)
            val setCompositeKeyHash = G0.g_2.a_2.g
            if (comp.O || comp.g() != compoundKeyHash) {
                j2.z_2.c(compoundKeyHash, comp, compoundKeyHash, setCompositeKeyHash)
            }
            s1_2.a(G0.g_2.a_2.d_4, comp, materialized)
            // Same bit remapping as the row branch, but first is emitted before second here.
            ButtonRowContent(null, false, first, onFirst, comp, ((dirty shl 3) and 0x380) or (dirty and 0x1c00), 3)
            ButtonRowContent(null, false, second, onSecond, comp, (dirty and 0x380) or ((dirty shr 3) and 0x1c00), 3)
            comp.T(true)
            comp.T(false)
        }
    } else {
        comp.e()
    }
    val endRestartGroup = comp.V()
    if (endRestartGroup != null) {
        endRestartGroup.d = StringPairActionLambda(flag, first, second, onFirst, onSecond, changed)
    }
}

fun drawHeader(changed: Int, composer: V.h_2) {
    val comp: V.i_2 = composer.w(-1313304662)
    // This function has no parameters of its own, so any nonzero changed forces the body to run.
    // Every caller in this file passes 0.
    if (changed != 0 || !comp.B()) {
        val defaultArrangement = A.b_2.a
        val spacedBy = A.b_2.g(H5.d_2.m(comp).j)
        val modifier = androidx.compose.ui.d_2.a_2.l
        val columnMeasurePolicy = A.q_2.a(spacedBy, h0.c_2.a_2.m, comp, 0)
        val compoundKeyHash = comp.P
        val localMap = comp.P()
        val materialized = androidx.compose.ui.c_2.c(comp, modifier)
        G0.g_2.a_5.javaClass
        val constructor = G0.g_2.a_2.b_4
        comp.A()
        if (!comp.O) {
            comp.s()
        } else {
            comp.q(constructor)
        }
        s1_2.a(G0.g_2.a_2.f, comp, columnMeasurePolicy)
        s1_2.a(G0.g_2.a_2.e_4, comp, localMap)
        val setCompositeKeyHash = G0.g_2.a_2.g
        if (comp.O || comp.g() != compoundKeyHash) {
            j2.z_2.c(compoundKeyHash, comp, compoundKeyHash, setCompositeKeyHash)
        }
        s1_2.a(G0.g_2.a_2.d_4, comp, materialized)
        showTertiaryText(androidx.compose.foundation.layout.f_2.d(modifier, 1.0f), LanguageProvider.strings(comp).feedback.notationTitle, 0L, Int.MAX_VALUE, 0, 3, comp, 3078, 20)
        showColoredText(null, LanguageProvider.strings(comp).feedback.notationText, 0L, Int.MAX_VALUE, 0, 0, false, comp, 3072, 117)
        comp.T(true)
    } else {
        comp.e()
    }
    val endRestartGroup = comp.V()
    if (endRestartGroup != null) {
        endRestartGroup.d = DispatchLambda(changed, 0)
    }
}

fun drawFooter(flag: Boolean, composer: V.h_2, changed: Int) {
    val comp: V.i_2 = composer.w(-1500359727)
    // The flag check yields 2 or 4, and only bits 0-1 are kept. For example, a false check with
    // changed 0 gives 2, so the body may be skipped. A true check gives 4, and 4 and 3 is 0, so
    // the body runs.
    if ((((if (comp.c(flag)) 4 else 2) or changed) and 3) != 2 || !comp.B()) {
        val defaultArrangement = A.b_2.a
        val spacedBy = A.b_2.g(H5.d_2.m(comp).j)
        val modifier = androidx.compose.ui.d_2.a_2.l
        val columnMeasurePolicy = A.q_2.a(spacedBy, h0.c_2.a_2.m, comp, 0)
        val compoundKeyHash = comp.P
        val localMap = comp.P()
        val materialized = androidx.compose.ui.c_2.c(comp, modifier)
        G0.g_2.a_5.javaClass
        val constructor = G0.g_2.a_2.b_4
        comp.A()
        if (!comp.O) {
            comp.s()
        } else {
            comp.q(constructor)
        }
        s1_2.a(G0.g_2.a_2.f, comp, columnMeasurePolicy)
        s1_2.a(G0.g_2.a_2.e_4, comp, localMap)
        val setCompositeKeyHash = G0.g_2.a_2.g
        if (comp.O || comp.g() != compoundKeyHash) {
            j2.z_2.c(compoundKeyHash, comp, compoundKeyHash, setCompositeKeyHash)
        }
        s1_2.a(G0.g_2.a_2.d_4, comp, materialized)
        showTertiaryText(androidx.compose.foundation.layout.f_2.d(modifier, 1.0f), LanguageProvider.strings(comp).feedback.requestVersionTitle, 0L, Int.MAX_VALUE, 0, 3, comp, 3078, 20)
        showColoredText(null, LanguageProvider.strings(comp).feedback.requestVersionText, 0L, Int.MAX_VALUE, 0, 0, false, comp, 3072, 117)
        comp.K(848153452)
        // The tips line appears only when flag is true. With flag false, this column shows just
        // the title and text.
        if (flag) {
            showToggleText(null, LanguageProvider.strings(comp).feedback.tipsText, H5.d_2.l(comp).o, Int.MAX_VALUE, 0, 0, true, comp, 1575936, 49)
        }
        comp.T(false)
        comp.T(true)
    } else {
        comp.e()
    }
    val endRestartGroup = comp.V()
    if (endRestartGroup != null) {
        endRestartGroup.d = BooleanCallLambda(changed, flag)
    }
}

fun drawSocialLinks(changed: Int, composer: V.h_2) {
    val comp: V.i_2 = composer.w(327930005)
    if (changed != 0 || !comp.B()) {
        val context = comp.o(AndroidCompositionLocals_androidKt.b_4) as Context
        val modifier = androidx.compose.ui.d_2.a_2.l
        val fillMaxWidth = androidx.compose.foundation.layout.f_2.d(modifier, 1.0f)
        val defaultArrangement = A.b_2.a
        val columnMeasurePolicy = A.q_2.a(A.b_2.g(H5.d_2.m(comp).q), h0.c_2.a_2.m, comp, 0)
        val compoundKeyHash = comp.P
        val localMap = comp.P()
        val materialized = androidx.compose.ui.c_2.c(comp, fillMaxWidth)
        G0.g_2.a_5.javaClass
        val constructor = G0.g_2.a_2.b_4
        comp.A()
        if (!comp.O) {
            comp.s()
        } else {
            comp.q(constructor)
        }
        val setMeasurePolicy = G0.g_2.a_2.f
        s1_2.a(setMeasurePolicy, comp, columnMeasurePolicy)
        val setLocalMap = G0.g_2.a_2.e_4
        s1_2.a(setLocalMap, comp, localMap)
        val setCompositeKeyHash = G0.g_2.a_2.g
        if (comp.O || comp.g() != compoundKeyHash) {
            j2.z_2.c(compoundKeyHash, comp, compoundKeyHash, setCompositeKeyHash)
        }
        val setModifier = G0.g_2.a_2.d_4
        s1_2.a(setModifier, comp, materialized)
        showTertiaryText(androidx.compose.foundation.layout.f_2.d(modifier, 1.0f), LanguageProvider.strings(comp).feedback.socialTitle, 0L, Int.MAX_VALUE, 0, 3, comp, 3078, 20)
        showColoredText(null, LanguageProvider.strings(comp).feedback.socialSubtitle, 0L, Int.MAX_VALUE, 0, 0, false, comp, 3072, 117)
        val fillMaxWidth2 = androidx.compose.foundation.layout.f_2.d(modifier, 1.0f)
        val rowMeasurePolicy = x0_2.a(A.b_2.h, h0.c_2.a_2.j, comp, 6)
        val rowKeyHash = comp.P
        val rowLocalMap = comp.P()
        val rowMaterialized = androidx.compose.ui.c_2.c(comp, fillMaxWidth2)
        comp.A()
        if (!comp.O) {
            comp.s()
        } else {
            comp.q(constructor)
        }
        s1_2.a(setMeasurePolicy, comp, rowMeasurePolicy)
        s1_2.a(setLocalMap, comp, rowLocalMap)
        if (comp.O || comp.g() != rowKeyHash) {
            j2.z_2.c(rowKeyHash, comp, rowKeyHash, setCompositeKeyHash)
        }
        s1_2.a(setModifier, comp, rowMaterialized)
        val padding = androidx.compose.foundation.layout.f_2.l(D.F_2.f(modifier, H5.d_2.n(comp).b), H5.d_2.m(comp).D)
        comp.K(5004770)
        val contextChanged = comp.l(context)
        var rememberedValue = comp.g()
        val empty = V.h_2.a_2.a
        // A stored action is reused across passes. A new one is built and stored only when the
        // context check reports true or the slot still holds the empty marker. The same rule
        // applies to the second icon below.
        if (contextChanged || rememberedValue === empty) {
            rememberedValue = ActualiseWorkerAction(0, context)
            comp.z(rememberedValue)
        }
        val openDiscord = rememberedValue as () -> Unit
        comp.T(false)
        val discordModifier = androidx.compose.foundation.b_2.c(padding, false, null, openDiscord, 7)
        // The content descriptions are literal strings, not taken from LanguageProvider, so they
        // do not follow the selected language.
        u.V_2.a(M0.b_2.a(LanguageProvider.icons(comp).discord, comp, 0), "Discord", discordModifier, null, null, 0.0f, comp, 48, 120)
        val padding2 = androidx.compose.foundation.layout.f_2.l(D.F_2.f(modifier, H5.d_2.n(comp).b), H5.d_2.m(comp).D)
        comp.K(5004770)
        val contextChanged2 = comp.l(context)
        var rememberedValue2 = comp.g()
        if (contextChanged2 || rememberedValue2 === empty) {
            rememberedValue2 = ReleaseWorkerAction(context, 0)
            comp.z(rememberedValue2)
        }
        val openTwitter = rememberedValue2 as () -> Unit
        comp.T(false)
        val twitterModifier = androidx.compose.foundation.b_2.c(padding2, false, null, openTwitter, 7)
        P1_2.a(M0.b_2.a(LanguageProvider.icons(comp).twitter, comp, 0), "Twitter", twitterModifier, H5.d_2.l(comp).i, comp, 48, 0)
        comp.T(true)
        comp.T(true)
    } else {
        comp.e()
    }
    val endRestartGroup = comp.V()
    if (endRestartGroup != null) {
        endRestartGroup.d = IntRestartLambda(changed, 1)
    }
}

// Dialog that walks through the given feedback steps one at a time
fun drawFeedbackDialog(steps: List<FeedbackStep>, repository: ItemsRepository?, flag: Boolean, customConfirmAction: (FeedbackStep) -> Unit, customCancelAction: (FeedbackStep) -> Unit, onDismissRequest: () -> Unit, composer: V.h_2, changed: Int) {
    val comp: V.i_2 = composer.w(-533709687)
    // Six argument slots, laid out as in drawButtonRow, with onDismissRequest added at bits 16-17
    // (65536 or 131072). repository is compared by its ordinal. null maps to -1, which no enum
    // ordinal can take, so null never matches a real value.
    val dirty = changed or (if (comp.l(steps)) 4 else 2) or (if (comp.i(if (repository == null) -1 else repository.ordinal)) 32 else 16) or (if (comp.c(flag)) 256 else 128) or (if (comp.l(customConfirmAction)) 2048 else 1024) or (if (comp.l(customCancelAction)) 16384 else 8192) or (if (comp.l(onDismissRequest)) 131072 else 65536)
    // The mask 0x12493 keeps bit 0 plus the low bit of all six slots. Equality with 74898
    // (2+16+128+1024+8192+65536) requires every check above to have returned false.
    if ((dirty and 0x12493) != 74898 || !comp.B()) {
        DialogContainer(j1.x_2(false, false, false), false, false, 0.7f, null, null, null, false, null, null, false, d0.c_2.b(434452707, { _: A.t_2, innerComposer: V.h_2, innerChanged: Int ->
            if ((innerChanged and 0x11) == 16 && innerComposer.B()) {
                innerComposer.e()
            } else {
                val inputs = arrayOf<Any>()
                innerComposer.K(1849434622)
                var initialValue = innerComposer.g()
                val empty = V.h_2.a_2.a
                if (initialValue === empty) {
                    initialValue = StateInitializer(1)
                    innerComposer.z(initialValue)
                }
                val initializer = initialValue as () -> Any?
                innerComposer.y()
                val stepIndex = H5.d_2.p(inputs, null, initializer, innerComposer, 3072, 6) as V.h0_2
                innerComposer.K(1849434622)
                // currentStep, canGoBack, showNext and showFinish are each built only when their
                // slot holds the empty marker. They are fixed to the steps list and stepIndex seen
                // on the first pass and are not rebuilt when a different steps list arrives later.
                var currentStepValue = innerComposer.g()
                if (currentStepValue === empty) {
                    currentStepValue = C2.a_2.k(StepLookup(steps, stepIndex, 1))
                    innerComposer.z(currentStepValue)
                }
                val currentStep = currentStepValue as V.o1_2
                innerComposer.y()
                innerComposer.K(1849434622)
                var canGoBackValue = innerComposer.g()
                if (canGoBackValue === empty) {
                    canGoBackValue = C2.a_2.k(StateCheckAction(1, steps, stepIndex))
                    innerComposer.z(canGoBackValue)
                }
                val canGoBack = canGoBackValue as V.o1_2
                innerComposer.y()
                innerComposer.K(1849434622)
                var showNextValue = innerComposer.g()
                if (showNextValue === empty) {
                    showNextValue = C2.a_2.k(NextStepCondition(steps, stepIndex, currentStep))
                    innerComposer.z(showNextValue)
                }
                val showNext = showNextValue as V.o1_2
                innerComposer.y()
                innerComposer.K(1849434622)
                var showFinishValue = innerComposer.g()
                if (showFinishValue === empty) {
                    showFinishValue = C2.a_2.k(FinishStepCondition(steps, stepIndex, currentStep))
                    innerComposer.z(showFinishValue)
                }
                val showFinish = showFinishValue as V.o1_2
                innerComposer.y()
                val modifier = androidx.compose.ui.d_2.a_2.l
                val fillMaxWidth = androidx.compose.foundation.layout.f_2.d(modifier, 1.0f)
                val defaultArrangement = A.b_2.a
                val columnMeasurePolicy = A.q_2.a(A.b_2.g(H5.d_2.m(innerComposer).j), h0.c_2.a_2.m, innerComposer, 0)
                val compoundKeyHash = innerComposer.C()
                val localMap = innerComposer.r()
                val materialized = androidx.compose.ui.c_2.c(innerComposer, fillMaxWidth)
                G0.g_2.a_5.javaClass
                val constructor = G0.g_2.a_2.b_4
                if (innerComposer.I() == null) {
                    L8.e_2.i()
                    throw NullPointerException()
                }
                innerComposer.A()
                if (!innerComposer.p()) {
                    innerComposer.s()
                } else {
                    innerComposer.q(constructor)
                }
                val setMeasurePolicy = G0.g_2.a_2.f
                s1_2.a(setMeasurePolicy, innerComposer, columnMeasurePolicy)
                val setLocalMap = G0.g_2.a_2.e_4
                s1_2.a(setLocalMap, innerComposer, localMap)
                val setCompositeKeyHash = G0.g_2.a_2.g
                if (innerComposer.p() || innerComposer.g() != compoundKeyHash) {
                    D0_2.d(compoundKeyHash, innerComposer, compoundKeyHash, setCompositeKeyHash)
                }
                val setModifier = G0.g_2.a_2.d_4
                s1_2.a(setModifier, innerComposer, materialized)
                val contentModifier = androidx.compose.foundation.layout.f_2.d(modifier, 1.0f)
                val centerAlignment = h0.c_2.a_2.n
                val contentMeasurePolicy = A.q_2.a(A.b_2.e, centerAlignment, innerComposer, 54)
                val contentKeyHash = innerComposer.C()
                val contentLocalMap = innerComposer.r()
                val contentMaterialized = androidx.compose.ui.c_2.c(innerComposer, contentModifier)
                if (innerComposer.I() == null) {
                    L8.e_2.i()
                    throw NullPointerException()
                }
                innerComposer.A()
                if (!innerComposer.p()) {
                    innerComposer.s()
                } else {
                    innerComposer.q(constructor)
                }
                s1_2.a(setMeasurePolicy, innerComposer, contentMeasurePolicy)
                s1_2.a(setLocalMap, innerComposer, contentLocalMap)
                if (innerComposer.p() || innerComposer.g() != contentKeyHash) {
                    D0_2.d(contentKeyHash, innerComposer, contentKeyHash, setCompositeKeyHash)
                }
                s1_2.a(setModifier, innerComposer, contentMaterialized)
                // Content is chosen by ordinal 0-3. Any higher ordinal reaches the else branch and
                // throws NoWhenBranchMatchedException, so a fifth FeedbackStep constant needs its
                // own branch here. Reordering the enum changes which content each step shows.
                when ((currentStep.value as FeedbackStep).ordinal) {
                    0 -> {
                        innerComposer.K(1521024710)
                        drawSocialLinks(0, innerComposer)
                        innerComposer.y()
                    }
                    1 -> {
                        innerComposer.K(1521026216)
                        drawHeader(0, innerComposer)
                        innerComposer.y()
                    }
                    2 -> {
                        innerComposer.K(1521028031)
                        drawFooter(flag, innerComposer, 0)
                        innerComposer.y()
                    }
                    3 -> {
                        innerComposer.K(1521030189)
                        StatusLabel(repository, innerComposer, 0)
                        innerComposer.y()
                    }
                    else -> {
                        innerComposer.K(1521023344)
                        innerComposer.y()
                        throw NoWhenBranchMatchedException()
                    }
                }
                innerComposer.G()
                val rowModifier = androidx.compose.foundation.layout.f_2.d(modifier, 1.0f)
                val rowMeasurePolicy = x0_2.a(A.b_2.h(H5.d_2.m(innerComposer).q, h0.c_2.a_2.o), h0.c_2.a_2.l, innerComposer, 48)
                val rowKeyHash = innerComposer.C()
                val rowLocalMap = innerComposer.r()
                val rowMaterialized = androidx.compose.ui.c_2.c(innerComposer, rowModifier)
                if (innerComposer.I() == null) {
                    L8.e_2.i()
                    throw NullPointerException()
                }
                innerComposer.A()
                if (!innerComposer.p()) {
                    innerComposer.s()
                } else {
                    innerComposer.q(constructor)
                }
                s1_2.a(setMeasurePolicy, innerComposer, rowMeasurePolicy)
                s1_2.a(setLocalMap, innerComposer, rowLocalMap)
                if (innerComposer.p() || innerComposer.g() != rowKeyHash) {
                    D0_2.d(rowKeyHash, innerComposer, rowKeyHash, setCompositeKeyHash)
                }
                s1_2.a(setModifier, innerComposer, rowMaterialized)
                innerComposer.K(-653430822)
                // The back button is drawn only while canGoBack is true, and it is always the
                // first child of the bottom row.
                if (canGoBack.value as Boolean) {
                    val backText = LanguageProvider.strings(innerComposer).actions.previous
                    innerComposer.K(5004770)
                    val indexChanged = innerComposer.J(stepIndex)
                    var backValue = innerComposer.g()
                    if (indexChanged || backValue === empty) {
                        backValue = StateIndexAction(2, stepIndex)
                        innerComposer.z(backValue)
                    }
                    val onBack = backValue as () -> Unit
                    innerComposer.y()
                    ButtonRowContent(null, false, backText, onBack, innerComposer, 0, 3)
                }
                innerComposer.y()
                innerComposer.K(-653425231)
                // Only steps in INFO_STEPS get the confirm/cancel pair. Other steps rely on the
                // next and finish buttons further down. A step can show the pair together with
                // next or finish if those states are also true.
                val isInfoStep = INFO_STEPS.contains(currentStep.value as FeedbackStep)
                if (isInfoStep) {
                    innerComposer.K(-1746271574)
                    // advance is rebuilt when stepIndex, steps or onDismissRequest changes. The
                    // confirm and cancel actions below are keyed on advance, so a new advance also
                    // rebuilds them.
                    val advanceChanged = innerComposer.J(stepIndex) or innerComposer.l(steps) or innerComposer.J(onDismissRequest)
                    var advanceValue = innerComposer.g()
                    if (advanceChanged || advanceValue === empty) {
                        advanceValue = AdvanceStepAction(steps, onDismissRequest, stepIndex)
                        innerComposer.z(advanceValue)
                    }
                    val advance = advanceValue as () -> Unit
                    innerComposer.y()
                    val confirmText: String
                    // The confirm label uses the same ordinals as the content branches above, so
                    // ordinal 1 pairs the header content with notationConfirm. Any ordinal other
                    // than 1-3 falls back to the finish label.
                    when ((currentStep.value as FeedbackStep).ordinal) {
                        1 -> {
                            innerComposer.K(-653417487)
                            confirmText = LanguageProvider.strings(innerComposer).actions.notationConfirm
                            innerComposer.y()
                        }
                        2 -> {
                            innerComposer.K(-653415377)
                            confirmText = LanguageProvider.strings(innerComposer).actions.requestVersionConfirm
                            innerComposer.y()
                        }
                        3 -> {
                            innerComposer.K(-653413681)
                            confirmText = LanguageProvider.strings(innerComposer).actions.tipsConfirm
                            innerComposer.y()
                        }
                        else -> {
                            innerComposer.K(-653412434)
                            confirmText = LanguageProvider.strings(innerComposer).actions.finish
                            innerComposer.y()
                        }
                    }
                    val cancelText: String
                    // Only ordinal 3 uses the label from the tips strings. Every other info step
                    // uses the generic cancel label.
                    when ((currentStep.value as FeedbackStep).ordinal) {
                        3 -> {
                            innerComposer.K(-653409004)
                            cancelText = LanguageProvider.strings(innerComposer).tips.cancel
                            innerComposer.y()
                        }
                        else -> {
                            innerComposer.K(-653407601)
                            cancelText = LanguageProvider.strings(innerComposer).actions.cancel
                            innerComposer.y()
                        }
                    }
                    // The pair sits side by side only when no back button is present. With a back
                    // button in the row, the pair is stacked.
                    val horizontal = !(canGoBack.value as Boolean)
                    innerComposer.K(-1746271574)
                    val confirmChanged = innerComposer.J(customConfirmAction) or innerComposer.J(advance)
                    var confirmValue = innerComposer.g()
                    if (confirmChanged || confirmValue === empty) {
                        confirmValue = StepConfirmAction(customConfirmAction, advance, currentStep)
                        innerComposer.z(confirmValue)
                    }
                    val onConfirm = confirmValue as () -> Unit
                    innerComposer.y()
                    innerComposer.K(-1746271574)
                    val cancelChanged = innerComposer.J(customCancelAction) or innerComposer.J(advance)
                    var cancelValue = innerComposer.g()
                    if (cancelChanged || cancelValue === empty) {
                        cancelValue = StepCancelAction(customCancelAction, advance, currentStep)
                        innerComposer.z(cancelValue)
                    }
                    val onCancel = cancelValue as () -> Unit
                    innerComposer.y()
                    drawButtonRow(horizontal, confirmText, cancelText, onConfirm, onCancel, innerComposer, 0)
                }
                innerComposer.y()
                innerComposer.K(-653395719)
                if (showNext.value as Boolean) {
                    val nextText = LanguageProvider.strings(innerComposer).actions.next
                    innerComposer.K(-1746271574)
                    // currentStep is a single remembered state object that keeps its identity, so
                    // it does not need to be a key. Only customConfirmAction and stepIndex trigger
                    // a rebuild.
                    val nextChanged = innerComposer.J(customConfirmAction) or innerComposer.J(stepIndex)
                    var nextValue = innerComposer.g()
                    if (nextChanged || nextValue === empty) {
                        nextValue = NextStepAction(customConfirmAction, currentStep, stepIndex, 0)
                        innerComposer.z(nextValue)
                    }
                    val onNext = nextValue as () -> Unit
                    innerComposer.y()
                    ButtonRowContent(null, false, nextText, onNext, innerComposer, 0, 3)
                }
                innerComposer.y()
                innerComposer.K(-653389923)
                if (showFinish.value as Boolean) {
                    val finishText = LanguageProvider.strings(innerComposer).actions.finish
                    innerComposer.K(-1746271574)
                    // The finish action is rebuilt when customConfirmAction or onDismissRequest
                    // changes. currentStep is captured as the same remembered state object as
                    // above.
                    val finishChanged = innerComposer.J(customConfirmAction) or innerComposer.J(onDismissRequest)
                    var finishValue = innerComposer.g()
                    if (finishChanged || finishValue === empty) {
                        finishValue = FinishStepsAction(customConfirmAction, onDismissRequest, currentStep)
                        innerComposer.z(finishValue)
                    }
                    val onFinish = finishValue as () -> Unit
                    innerComposer.y()
                    ActionButton(null, false, finishText, onFinish, innerComposer, 0, 3)
                }
                innerComposer.y()
                innerComposer.G()
                innerComposer.G()
            }
        }, comp), comp, 3456, 2034)
    } else {
        comp.e()
    }
    val endRestartGroup = comp.V()
    if (endRestartGroup != null) {
        // The undecorated changed value is stored here, not dirty, so a restarted pass recomputes
        // every argument check from scratch.
        endRestartGroup.d = ListActionLambdaScope(steps, repository, flag, customConfirmAction, customCancelAction, onDismissRequest, changed)
    }
}
