/*
 * Wraps a long id as a value, with equality and hash based only on id, so two instances holding
 * the same id match as map keys.
 */
package unnamed;

public final class UserConfigId {
	public final long id;

	public UserConfigId(final long id) {
		this.id = id;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) return true;
		if (!(o instanceof UserConfigId)) return false;
		final UserConfigId userConfigId = (UserConfigId) o;
		return this.id == userConfigId.id;
	}

	@Override
	public int hashCode() {
		return Long.valueOf(this.id).hashCode();
	}

	@Override
	public String toString() {
		return "UserConfig(id=" + this.id + ")";
	}
}
