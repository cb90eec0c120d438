/*
 * Registers a key type's wrappers, key manager, serializers, parsers and primitive constructor
 * with the shared registries as soon as the class is initialized. The static block first checks
 * that its creator list holds no primitive twice, then calls registerAll. A
 * GeneralSecurityException there is rethrown as ExceptionInInitializerError, so class
 * initialization fails.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

public abstract class PrimitiveRegistrar {

    static {
        // Each primitive may have only one creator
        PrimitiveCreator[] creators = {new PrimitiveCreator(KeyPrimitive.class, 10)};
        HashMap creatorsByPrimitive = new HashMap<>();
        PrimitiveCreator creator = creators[0];
        // A second creator for the same primitive class raises IllegalArgumentException naming
        // that class.
        if (creatorsByPrimitive.containsKey(creator.primitiveClass)) {
            throw new IllegalArgumentException(StringUtil.appendClassName(creator.primitiveClass,
                    new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
        }
        creatorsByPrimitive.put(creator.primitiveClass, creator);
        Collections.unmodifiableMap(creatorsByPrimitive);
        try {
            registerAll();
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

	public static void registerAll() throws GeneralSecurityException {
		KeyTemplateRegistry.registerWrapper(PrimaryWrapper.INSTANCE);
		KeyTemplateRegistry.registerWrapper(SecondaryWrapper.INSTANCE);
		KeyTemplateRegistry.registerKeyManager(new KeyTypeHandler(), true);
		// Both key types use this one SerializationRegistry instance, which is reused in the
		// unrestricted branch.
		SerializationRegistry serializationRegistry = SerializationRegistry.INSTANCE;
		serializationRegistry.registerParametersSerializer(KeySerialization.parametersSerializer);
		serializationRegistry.registerParametersParser(KeySerialization.parametersParser);
		serializationRegistry.registerKeySerializer(KeySerialization.keySerializer);
		serializationRegistry.registerKeyParser(KeySerialization.keyParser);
		PrimitiveConstructorRegistry constructorRegistry = PrimitiveConstructorRegistry.INSTANCE;
		constructorRegistry.register(KeyTypeHandler.primitiveConstructor);
        // The extra key type, its serialization and its primitive constructor are registered only
        // while RestrictedMode.enabled reads false; otherwise only the base type is registered.
        if (!RestrictedMode.enabled.get()) {
			PrimitiveCreator[] extraCreators = {new PrimitiveCreator(KeyPrimitive.class, 0)};
			KeyTemplateRegistry.registerKeyManager(new KeyTypeHandler(ExtraKeyType.class, extraCreators, 0), true);
			serializationRegistry.registerParametersSerializer(ExtraKeySerialization.parametersSerializer);
			serializationRegistry.registerParametersParser(ExtraKeySerialization.parametersParser);
			serializationRegistry.registerKeySerializer(ExtraKeySerialization.keySerializer);
			serializationRegistry.registerKeyParser(ExtraKeySerialization.keyParser);
			constructorRegistry.register(KeyTypeHandler.extraPrimitiveConstructor);
		}
	}
}
