/*
 * An empty class whose injectable constructor lets Hilt create it with no arguments.
 */
package Q5

import javax.inject.Inject

class Connection @Inject constructor()
