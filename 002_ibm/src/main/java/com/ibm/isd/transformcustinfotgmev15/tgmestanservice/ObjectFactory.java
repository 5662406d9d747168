package com.ibm.isd.transformcustinfotgmev15.tgmestanservice;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.ibm.isd.transformcustinfotgmev15.tgmestanservice package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups.
 * Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: com.ibm.isd.transformcustinfotgmev15.tgmestanservice
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link TgmeStanServiceOutVar3 }
	 * 
	 */
	public TgmeStanServiceOutVar3 createTgmeStanServiceOutVar3() {
		// Each call returns a new instance with every field null, so every element marshals as nil
		// until a setter assigns it.
		return new TgmeStanServiceOutVar3();
	}

	/**
	 * Create an instance of {@link TgmeStanServiceOutVar2 }
	 * 
	 */
	public TgmeStanServiceOutVar2 createTgmeStanServiceOutVar2() {
		// Same rule as above: a fresh, all-null instance on each call.
		return new TgmeStanServiceOutVar2();
	}
}
