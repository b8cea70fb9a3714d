package app.companies

import app.data.entity.Company
import app.data3.Compagnie

/** Stored production companies as the app's companies. */
fun List<Company>.toCompanyList(): List<Compagnie> =
    map { Compagnie(logo = it.logoPath, tmdbCompagnieId = it.tmdbCompagnieId, name = it.name) }
