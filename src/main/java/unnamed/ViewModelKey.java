/*
 * Key type with no members, used to read a value out of a ViewModel's CreationExtras.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelKey implements CreationExtras.Key
{
}
