/*
 * Companies become Company rows, in order, in a new ArrayList.
 */
package app.mapper.company

import app.data.entity.Company
import app.data3.Compagnie

fun List<Compagnie>.toCompagnieEntities(): ArrayList<Company> =
    mapTo(ArrayList()) { Company(it.name, it.tmdbCompagnieId, it.logo) }
