/*
 * Holds ten YouKnowThat tips in numbered fields, with a companion factory that accepts them under
 * descriptive parameter names and maps them in order onto tip0001 through tip0010.
 */
package app.strings

/**
 * As a data class, equals, hashCode, copy and component1 to component10 all follow this field
 * order.
 */
data class TipsPeople(
    val tip0001: YouKnowThat,
    val tip0002: YouKnowThat,
    val tip0003: YouKnowThat,
    val tip0004: YouKnowThat,
    val tip0005: YouKnowThat,
    val tip0006: YouKnowThat,
    val tip0007: YouKnowThat,
    val tip0008: YouKnowThat,
    val tip0009: YouKnowThat,
    val tip0010: YouKnowThat
)
{
    /**
     * A positional call matches the constructor, so this invoke is chosen only when arguments use
     * its youKnow parameter names.
     */
    companion object {
        // The English table (UiText) gives the same values under its own names.
        operator fun invoke(
            youKnowNicolas: YouKnowThat,
            youKnowTomCruise: YouKnowThat,
            youKnowDanielRadcliffe: YouKnowThat,
            youKnowMorganFreeman: YouKnowThat,
            youKnowKeanu: YouKnowThat,
            youKnowRingBearer: YouKnowThat,
            youKnowScarlett: YouKnowThat,
            youKnowArnold: YouKnowThat,
            youKnowStarLordSuit: YouKnowThat,
            youKnowEmmaWatson: YouKnowThat
        ) = TipsPeople(tip0001 = youKnowNicolas, tip0002 = youKnowTomCruise, tip0003 = youKnowDanielRadcliffe, tip0004 = youKnowMorganFreeman, tip0005 = youKnowKeanu, tip0006 = youKnowRingBearer, tip0007 = youKnowScarlett, tip0008 = youKnowArnold, tip0009 = youKnowStarLordSuit, tip0010 = youKnowEmmaWatson)
    }
}
