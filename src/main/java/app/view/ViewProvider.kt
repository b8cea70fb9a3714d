package app.view

import android.view.View

/**
 * Interface représentant un composant capable de fournir
 * explicitement une instance de View.
 *
 * @param T type de la View fournie
 */
interface ViewProvider<out T : View> {
    /**
     * Fournit l’instance actuelle de la View associée au composant.
     *
     * @return la View concrète
     */
    fun getView(): T
}
