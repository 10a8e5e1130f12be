package I5

/**
 * baseUrl reads the property on each call, so a value set later still applies.
 */
object ApiConfig {
    /** The sticker API's base URL; the setting api.base.url overrides the local stand-in's. */
    fun baseUrl(): String = System.getProperty("api.base.url", "http://localhost:8000/")
}
