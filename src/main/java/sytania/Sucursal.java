/*
 * Models one bank branch that keeps its tills, employees, accounts, clients, remittances and
 * difference reports in lists, seeds them with cargarInicial and can reload tills, clients and
 * employees from the database with query. Fixed-width remittance files come in two families: debit
 * files with 5180, 5380, 5680 and 5980 records, and credit files with 0356, 0656 and 0856 records.
 * Both families go through the same order of steps: a cuadre method compares the sum of the detail
 * lines with the trailer total, a ver method checks that each detail account exists, and an
 * incorpora method applies the amounts to the matching accounts in mCuentas and stores a Remesa.
 * CrearRemesaTransferenciasExternas works the other way, writing pending external transfers from
 * those accounts into a new credit-style file. Tills, clients and employees are persisted through
 * the bd field as they are added, while setCuenta only adds to the list.
 */
package sytania;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Sucursal implements Serializable{

    private int numCajas;
    //Arraylist con Cajas de Sucursal
    private List<Caja> mCaja;
    //Arraylist con Empleados de Sucursal
    private List<Empleado> mEmpleado;
    //Arralist con cuentas asociadas a la sucursal
    private List<Producto> mCuentas;
    //Arralist con clientes asociadas a la sucursal
    private List<Cliente> mClientes;
    private ArrayList<Remesa> mRemesas;
    private ArrayList<ParteDiferencia> mPartesDif;
    /**
     * cajaActual stays null until setCajaActual is called. CajaCentral is a Caja built with 0 in
     * the constructor, and it is a separate object from the Caja(0) that cargarInicial adds to
     * mCaja.
     */
    private Caja cajaActual;
    private Caja CajaCentral;
    private String cif;
    private int id;
    /**
     * Each Sucursal builds its own ControladorBD. setCaja, setCliente, nuevoEmpleado and
     * actualizarCliente write through it, and query reads from it.
     */
    ControladorBD bd = new ControladorBD();
    Empleado e1,e2;

    /**
     * Starts with all six lists empty, no current till and the CIF that getCif returns until
     * setCif changes it; every record that CrearRemesaTransferenciasExternas writes carries that
     * CIF. Call cargarInicial or query to fill the lists.
     */
    public Sucursal(int id) {
        
        mCuentas = new ArrayList();
        mEmpleado = new ArrayList();
        mCaja = new ArrayList();
        mClientes = new ArrayList();
        mRemesas = new ArrayList();
        mPartesDif = new ArrayList();
        CajaCentral = new Caja(0);
        this.cif = "Q7150008F001";
        this.id = id;
        
    }

    /**
     * Seeds the branch with two employees, ten tills and 21 current accounts, each held by its own
     * client. Employees, tills and clients are persisted as they are added, while the accounts
     * only go into mCuentas.
     */
    public void cargarInicial(){
        
		Empleado eDirector = new Empleado();
                
		Empleado e2 = new Empleado();    
                                
		eDirector.setContraseña("admin");
		eDirector.setUsuario("admin");
                eDirector.setNombre("Director");
                eDirector.setDNI("12345678Z");
		// The username and the password are both "usuario" followed by id plus 10, so a branch
		// built with id 3 gets "usuario13" for each.
		e2.setContraseña("usuario" + Integer.toString(id+10));
		e2.setUsuario("usuario" + Integer.toString(id+10));
                e2.setDNI("87654321X");

                nuevoEmpleado(eDirector);

                nuevoEmpleado(e2);
                
                // The tills are built with 0 through 9, and each one goes through setCaja, so each
                // is persisted as well as added to mCaja.
                for(int i = 0; i<10; i++){
                    Caja c = new Caja(i);
                    setCaja(c);	
                }
                
                //Cargar productos iniciales
                Producto p1 = new CuentaCorriente();
                Cliente c1 = new ClienteFisico();
                c1.setNombre("Ernesto Lara Vidal");
                p1.setNumcuenta("20984002161000015263");
                p1.setTitular(c1);
                // The link is set both ways, the holder on the account and the account on the
                // client, so busquedaProductosCliente can reach the account from the client and
                // compruebaTitular can confirm the holder.
                c1.setCuentasCliente(p1);
                setCuenta(p1);
                setCliente(c1);
		
                Producto p2 = new CuentaCorriente();
                Cliente c2 = new ClienteFisico();
                c2.setNombre("Hugo Soler Prado");
                p2.setNumcuenta("20984002181000015264");
                p2.setTitular(c2);
                c2.setCuentasCliente(p2);
                setCuenta(p2);
                setCliente(c2);
                        
                Producto p3 = new CuentaCorriente();
		Cliente c3 = new ClienteFisico();
		c3.setNombre("Ramon Ortega Pinto");
		p3.setNumcuenta("20984002141000015265");
		p3.setTitular(c3);
                c3.setCuentasCliente(p3);
		setCuenta(p3);
		setCliente(c3);
		
		Producto p4 = new CuentaCorriente();
		Cliente c4 = new ClienteFisico();
		c4.setNombre("Elena Duran Mora");
		p4.setNumcuenta("20984002131000015266");
		p4.setTitular(c4);
                c4.setCuentasCliente(p4);
		setCuenta(p4);
		setCliente(c4);

		Producto p5 = new CuentaCorriente();
		Cliente c5 = new ClienteFisico();
		c5.setNombre("Sara Nieto Bravo");
		p5.setNumcuenta("20984002151000015267");
		p5.setTitular(c5);
                c5.setCuentasCliente(p5);
		setCuenta(p5);
		setCliente(c5);

		Producto p6 = new CuentaCorriente();
                Cliente c6 = new ClienteFisico();
                c6.setNombre("Diego Campos Leal");
		p6.setNumcuenta("20984002181000015268");
		p6.setTitular(c6);
                c6.setCuentasCliente(p6);
		setCuenta(p6);
		setCliente(c6);

		Producto p7 = new CuentaCorriente();
                Cliente c7 = new ClienteFisico();
                c7.setNombre("Carmen Ibarra Gil");
		p7.setNumcuenta("20984002191000015269");
		p7.setTitular(c7);
                c7.setCuentasCliente(p7);
		setCuenta(p7);
		setCliente(c7);

		Producto p8 = new CuentaCorriente();
                Cliente c8 = new ClienteFisico();
                c8.setNombre("Raul Vega Moya");
		p8.setNumcuenta("20984002141000015270");
		p8.setTitular(c8);
                c8.setCuentasCliente(p8);
		setCuenta(p8);
		setCliente(c8);

		Producto p9 = new CuentaCorriente();
                Cliente c9 = new ClienteFisico();
                c9.setNombre("Tomas Salas Rey");
		p9.setNumcuenta("20984002151000015271");
		p9.setTitular(c9);
                c9.setCuentasCliente(p9);
		setCuenta(p9);
		setCliente(c9);

		Producto p10 = new CuentaCorriente();
                Cliente c10 = new ClienteFisico();
                c10.setNombre("Marcos Pardo Sierra");
		p10.setNumcuenta("20984002181000015272");
		p10.setTitular(c10);
                c10.setCuentasCliente(p10);
		setCuenta(p10);
		setCliente(c10);

		Producto p11 = new CuentaCorriente();
                Cliente c11 = new ClienteFisico();
                c11.setNombre("Lucia Herrera Cruz");
		p11.setNumcuenta("20984002171000015273");
		p11.setTitular(c11);
                c11.setCuentasCliente(p11);
		setCuenta(p11);
		setCliente(c11);

		Producto p12 = new CuentaCorriente();
                Cliente c12 = new ClienteFisico();
                c12.setNombre("Nuria Molina Rubio");
		p12.setNumcuenta("20984002131000015274");
		p12.setTitular(c12);
                c12.setCuentasCliente(p12);
		setCuenta(p12);
		setCliente(c12);
                
                Producto p13 = new CuentaCorriente();
                Cliente c13 = new ClienteFisico();
                c13.setNombre("Eva Delgado Paz");
		p13.setNumcuenta("20984002181000015275");
		p13.setTitular(c13);
                c13.setCuentasCliente(p13);
		setCuenta(p13);
		setCliente(c13);
		
		Producto p14 = new CuentaCorriente();
                Cliente c14 = new ClienteFisico();
                c14.setNombre("Jorge Aguado Medina");
		p14.setNumcuenta("20984002171000015276");
		p14.setTitular(c14);
                c14.setCuentasCliente(p14);
		setCuenta(p14);
		setCliente(c14);
		

		Producto p15 = new CuentaCorriente();
                Cliente c15 = new ClienteFisico();
                c15.setNombre("Irene Bueno Serrano");
		p15.setNumcuenta("20984002181000015277");
		p15.setTitular(c15);
                c15.setCuentasCliente(p15);
		setCuenta(p15);
		setCliente(c15);

		Producto p16 = new CuentaCorriente();
		// Accounts p16 to p18 are held by ClienteJuridico instances; every other seeded holder is
		// a ClienteFisico.
		Cliente c16 = new ClienteJuridico();
		c16.setNombre("Universidad de Huelva");
		p16.setNumcuenta("20981001242000024145");
		p16.setTitular(c16);
                c16.setCuentasCliente(p16);
		setCuenta(p16);
		setCliente(c16);

		Producto p17 = new CuentaCorriente();
		Cliente c17 = new ClienteJuridico();
		c17.setNombre("TELEFONICA DE ESPANA, S.A.U.");
		p17.setNumcuenta("20981003821540005128");
		p17.setTitular(c17);
                c17.setCuentasCliente(p17);
		setCuenta(p17);
		setCliente(c17);

		Producto p18 = new CuentaCorriente();
		Cliente c18 = new ClienteJuridico();
		c18.setNombre("Telefónica Moviles");
		p18.setNumcuenta("20980002210007125226");
		p18.setTitular(c18);
                c18.setCuentasCliente(p18);
		setCuenta(p18);
		setCliente(c18);

		Producto p19 = new CuentaCorriente();
		Cliente c19 = new ClienteFisico();
		c19.setNombre("Canal Satelite Digital, SL");
		p19.setNumcuenta("20980002260000564814");
		p19.setTitular(c19);
                c19.setCuentasCliente(p19);
		setCuenta(p19);
		setCliente(c19);

		Producto p20 = new CuentaCorriente();
		Cliente c20 = new ClienteFisico();
		c20.setNombre("ENDESA ENERGIA XXI, S.L.");
		p20.setNumcuenta("20980003410000425188");
		p20.setTitular(c20);
                c20.setCuentasCliente(p20);
		setCuenta(p20);
		setCliente(c20);

		Producto p21 = new CuentaCorriente();
		Cliente c21 = new ClienteFisico();
		c21.setNombre("El Corte Inglés");
		p21.setNumcuenta("20980005620000954125");
		p21.setTitular(c21);
                c21.setCuentasCliente(p21);
		setCuenta(p21);
		setCliente(c21);

	}

    public List<Caja> getCaja() {
        return mCaja;
    }

    /**
     * Appends and persists the till. Despite the set prefix, it never replaces an existing entry.
     */
    public void setCaja(Caja val) {
        mCaja.add(val);
        bd.persist(val);
    }

    public List<Producto> getCuenta() {
        return mCuentas;
    }

    /**
     * Only adds to mCuentas, with no database call, so query never reloads accounts added here.
     */
    public void setCuenta(Producto val) {
        mCuentas.add(val);
    }
    
    /**
     * Builds a readable summary of a debit remittance: the originator name from the 5180 record,
     * one "concept, tab, amount" line per 5680 record and the amount of the 5980 trailer. It also
     * serves as the account check for incorporaRemesaCargos, stopping with Excepciones at the
     * first 5680 record whose account devolverCuenta cannot find. An IOException while reading is
     * only logged, and the summary built so far is returned.
     */
    public String verRemesaCargos(String path) throws Excepciones{
		String resumenRemesa="";
		FileReader fr = null;
		try {
			fr = new FileReader (path);
		} catch (FileNotFoundException ex) {
			Logger.getLogger(Sucursal.class.getName()).log(Level.SEVERE, null, ex);
			throw new Excepciones("No se ha podido leer el fichero " + path);
		}
		
		String linea;
		try (BufferedReader bf = new BufferedReader(fr)) {
			while((linea=bf.readLine())!=null){
				// A line shorter than four characters makes substring throw
				// StringIndexOutOfBoundsException, which no catch here handles. Record types other
				// than 5180, 5680 and 5980 are skipped.
				if(linea.substring(0, 4).compareTo("5180")==0){
					resumenRemesa+=linea.substring(28, 68)+"\n";
				}
				else{
					if(linea.substring(0, 4).compareTo("5680")==0){
						// The 5680 layout read here puts the concept at 28 to 68, the account at
						// 68 to 88 and the amount at 88 to 98, so a detail line must reach at
						// least 98 characters.
						String numCuenta = linea.substring(68, 88);
						Producto p = devolverCuenta(numCuenta);
						if(p!=null){
							resumenRemesa+="" + linea.substring(28, 68)+"\t"+ linea.substring(88, 98)+"\n";
						}
						else{
							throw new Excepciones("Detectada Cuenta "+numCuenta+" inexistente");
						}
					}
					else{
						if(linea.substring(0, 4).compareTo("5980")==0){
							resumenRemesa+="\nTotal Remesa: "+linea.substring(88, 98);
						}	
					}
				}
			}
		} catch (IOException ex) {
			Logger.getLogger(Sucursal.class.getName()).log(Level.SEVERE, null, ex);
		}
		return resumenRemesa;
	}
	
	/**
	 * Checks that a debit file adds up: it parses and sums each 5680 amount and takes the 5980
	 * amount as the declared total. It returns true when the two agree and throws Excepciones when
	 * they do not. It returns false only when the file cannot be opened or read. A file with
	 * neither record type passes, because both values stay 0.0.
	 */
	public Boolean cuadreCargos(String Path) throws ParseException, Excepciones{
		Boolean cuadre;
		try(BufferedReader bf = new BufferedReader(new FileReader (Path))){
			Number n;
			double sumaRemesa=0.0,totalRemesa =0.0;
			String linea;
			while((linea=bf.readLine())!=null){
				String buffer;
				buffer=linea.substring(0, 4);
				if(buffer.compareTo("5680")==0){
					// The ten-character field is parsed by DecimalFormat. A run of plain digits
					// such as "0000012345" parses as 12345, with no decimal point inserted. A
					// field that does not start with a number throws ParseException.
					DecimalFormat df1= new DecimalFormat ("#######,##");
					n=df1.parse(linea.substring(88, 98));
					sumaRemesa=sumaRemesa+n.doubleValue();	
				}
                                else if(buffer.compareTo("5980")==0){
                                    DecimalFormat df1= new DecimalFormat ("#######,##");
                                    n=df1.parse(linea.substring(88, 98));
                                    // Each 5980 line overwrites the total, so with several
                                    // trailers only the last one counts. For example, details of
                                    // 1500 and 2500 sum to 4000 and pass against a trailer of
                                    // 4000.
                                    totalRemesa=n.doubleValue();
                                }
			}	
                        System.out.println(totalRemesa+"=="+sumaRemesa);
			// Passes when the total and the sum differ by no more than 0.01, either way.
			if(Math.abs(totalRemesa-sumaRemesa)<=0.01){
				cuadre = true;
			}
                        else{
                            cuadre = false;
                            throw new Excepciones("Cuadre de Remesa Incorrecto");
                        }
                        
		}
		catch(IOException ex){
                    System.out.println("Ha ocurrido una excepcion");
			Logger.getLogger(Sucursal.class.getName()).log(Level.SEVERE, null, ex);
			return false;
		}
		return cuadre;
	}

    /**
     * Applies a debit remittance, but only after cuadreCargos accepts the file. One Remesa and one
     * ordering Cliente are shared by the whole file. The name comes from the 5180 line and the
     * date from the 5380 line. verRemesaCargos checks every account before the first line.
     */
    public void incorporaRemesaCargos(String path) throws ParseException, Excepciones {
        // cuadreCargos throws on a mismatch, so the else branch below is reached only when the
        // file could not be opened or read.
        if(cuadreCargos(path)){
                try {
                    // The summary is discarded. The call is made so that a missing account stops
                    // the import before any balance changes, and its message is replaced with
                    // "Cuenta Inexixtente".
                    verRemesaCargos(path);
                } catch (Excepciones ex) {
                    throw new Excepciones("Cuenta Inexixtente");
                }
                String concepto = "";
		String fechaRemesa = "";
		String numCta = "";
                String errores="";
		// A single Remesa and a single Cliente are filled in as the file is read, so every
		// operation refers to the same ordering-client object.
		Remesa r = new Remesa();
		Cliente c = new Cliente();
		FileReader fr = null;
		try {
			fr = new FileReader (path);
		} catch (FileNotFoundException ex) {
			Logger.getLogger(Sucursal.class.getName()).log(Level.SEVERE, null, ex);
		}
		try (BufferedReader bf = new BufferedReader(fr)) {	
			String linea;
			
			while((linea=bf.readLine())!=null){
				if(linea.substring(0, 4).compareTo("5180")==0){
					c.setNombre(linea.substring(28, 68));
					r.setOrdenante(c);	
				}
				else{
					if(linea.substring(0, 4).compareTo("5380")==0){
						// The date is kept as a six-character ddMMyy string and parsed for each
						// 5680 record, so the 5380 record must come before the details. A detail
						// read first parses an empty string and throws ParseException.
						fechaRemesa = linea.substring(22, 28);
					}
					else{
						if(linea.substring(0, 4).compareTo("5680")==0){
							String numCuenta = linea.substring(68, 88);
							concepto = linea.substring(28, 68);
							OpRemesa op = new OpRemesa(c);
							DecimalFormat df1= new DecimalFormat ("#######,##");
							Number n=df1.parse(linea.substring(88, 98));
							// Debits are stored as negative amounts on the operation, while the
							// balance below is reduced by the positive parsed value.
							op.setImporte(-n.doubleValue());
							// The operation's concept comes from 114 to 154, so a 5680 line must
							// reach at least 154 characters.
							op.setConcepto(linea.substring(114, 154));
							SimpleDateFormat df2= new SimpleDateFormat ("ddMMyy");
							op.setFecha(df2.parse(fechaRemesa));
									int parada =0;
                                                                        int estado2=0;
									// Scans mCuentas for this record's account number. estado2
									// notes that a match was seen, and parada ends the scan once
									// the match has been applied.
									for(int i =0; i<mCuentas.size() && parada==0;i++){
										Producto Caux = mCuentas.get(i);
										if(Caux.getNumcuenta().equals(numCuenta)){
                                                                                    estado2=1;
                                                                                    // When the account has a domiciliation list, a
                                                                                    // Domicializacion for the ordering client is added
                                                                                    // only if no existing one carries the same client
                                                                                    // name. Repeated remittances from one originator
                                                                                    // therefore register it only once.
                                                                                    if(Caux.getMDomicializaciones()!=null){
                                                                                        int estado=0;
                                                                                        for(i=0;i<Caux.getMDomicializaciones().size()&&estado==0;i++){
                                                                                                Domicializacion x = Caux.getMDomicializaciones().get(i);
                                                                                                if(x.getCli().getNombre().equals(c.getNombre())){
                                                                                                        estado=1;
                                                                                                }
                                                                                        }
                                                                                        if(estado==0){
                                                                                                Domicializacion d = new Domicializacion(c);
                                                                                                Caux.nuevaDomicializacion(d);	
                                                                                        }
                                                                                        // Worked case: a balance of 250.0 and a field of
                                                                                        // "0000004000" give 250.0 - 4000 = -3750.0; nothing
                                                                                        // here keeps a balance from going negative. The
                                                                                        // operation is then recorded as a movement of the
                                                                                        // account.
                                                                                        Caux.setSaldo(Caux.getSaldo()-n.doubleValue());
                                                                                        Caux.setMovimientos(op);
                                                                                        parada=1;	
                                                                                    }
										}
									}
									// Not reached by a file whose accounts verRemesaCargos
									// found, so no line is left applied on its own.
									if(estado2==0){
                                                                            throw new Excepciones("Cuenta Inexixtente");
                                                                        }
									r.nuevaOpRemesa(op);
						}
					}
				}
			
			}
			// The Remesa is stored only after the whole file has been read. If a later line
			// throws, the Remesa is not stored, but balances already changed by earlier lines keep
			// their new values.
			nuevaRemesa(r);
		} catch (IOException ex) {
		Logger.getLogger(Sucursal.class.getName()).log(Level.SEVERE, null, ex);
		}
        }
        else{
            throw new Excepciones("No se ha podido leer el fichero " + path);
        }
		
    }
	/*Ver remesa genérica de abonos*/
	public String verRemesaAbonos(String Path) throws IOException, Excepciones{
		String resumenRemesa="";
		try(BufferedReader bf = new BufferedReader(new FileReader (Path))){
			String linea;
			while((linea=bf.readLine())!=null){
				String buffer;
				buffer=linea.substring(0, 4);
				if(buffer.compareTo("0356")==0){
					buffer=linea.substring(26, 29);
					if(buffer.compareTo("001")==0){
						// Each date is printed as three two-character pieces joined by slashes,
						// taken from 29 to 35 for sending and from 35 to 41 for issue.
						resumenRemesa+=" Envio: "+linea.substring(29, 31)+"/"+linea.substring(31, 33)+"/"+linea.substring(33, 35);
						resumenRemesa+=" Emision: "+linea.substring(35, 37)+"/"+linea.substring(37, 39)+"/"+linea.substring(39, 41);	
					}
					else{
						if(buffer.compareTo("002")==0){
							resumenRemesa+="   "+linea.substring(29, 58)+"\n\n";
						}	
					}
				}
				else{
					if(buffer.compareTo("0656")==0){
						buffer=linea.substring(26, 29);
						if(buffer.compareTo("010")==0){
							String numCuenta = linea.substring(41, 61);
							Producto p = devolverCuenta(numCuenta);
							if(p!=null){
								// The amount is shown from two slices, the whole part at 30 to 39
								// and the decimals at 39 to 41, so "000001500" and "75" appear as
								// "000001500,75".
								resumenRemesa+="\n    NÂºCuenta: "+linea.substring(41, 61)+".  Importe: "+linea.substring(30, 39)+","+linea.substring(39, 41);
							}
							else{
								throw new Excepciones("Detectada Cuenta inexistente");
							}
						}
					}
					else{
						if(buffer.compareTo("0856")==0){
							resumenRemesa+="\n\n\tTotal Remesa: "+linea.substring(30, 39)+","+linea.substring(39, 41);	
						}	
					}
				}
			}
		}
		catch(IOException ex){
			Logger.getLogger(Sucursal.class.getName()).log(Level.SEVERE, null, ex);
			throw new Excepciones("No se ha podido leer el fichero " + Path);
		}
		return resumenRemesa;
	}
	
	/**
	 * Checks that a credit file adds up by summing the 0656/010 amounts and comparing the sum with
	 * the 0856 total. Like cuadreCargos, it returns true or throws Excepciones, and it returns
	 * false only when the file cannot be opened or read.
	 */
	public Boolean cuadreAbonos(String Path) throws ParseException, Excepciones{
		Boolean cuadre;
		try(BufferedReader bf = new BufferedReader(new FileReader (Path))){
            Number n;
            double sumaRemesa=0.0,totalRemesa =0.0;
            String linea;
            while((linea=bf.readLine())!=null){
                String buffer;
                buffer=linea.substring(0, 4);
                if(buffer.compareTo("0656")==0){
                    buffer=linea.substring(26, 29);
                    if(buffer.compareTo("010")==0){
                        DecimalFormat df1= new DecimalFormat ("#######,##");
                        // Only the whole part at 30 to 39 is parsed, on both the detail and the
                        // total lines, so the decimals at 39 to 41 play no part in the check;
                        // "000001500" counts as 1500 whatever its decimals are.
                        n=df1.parse(linea.substring(30, 39));
                        sumaRemesa=sumaRemesa+n.doubleValue();
                    }
                }
                else{
                    if(buffer.compareTo("0856")==0){
                        DecimalFormat df1= new DecimalFormat ("#######,##");
                        n=df1.parse(linea.substring(30, 39));
                        totalRemesa=n.doubleValue();
                        System.out.println(n.doubleValue()+","+totalRemesa);
                    }
                }
            }
            System.out.println(totalRemesa+"=="+sumaRemesa);
            // Both sides are whole numbers here, so the 0.01 tolerance amounts to an exact match
            // of the whole parts.
            if(Math.abs(totalRemesa-sumaRemesa)<=0.01){
                cuadre = true;
            }
            else{
                cuadre = false;
                throw new Excepciones("Cuadre de Remesa Incorrecto");
            }
        }
		catch(IOException ex){
                        System.out.println("Ha ocurrido una excepcion");
			Logger.getLogger(Sucursal.class.getName()).log(Level.SEVERE, null, ex);
			return false;
		}
		return cuadre;
	}

	/**
	 * Applies a credit remittance after cuadreAbonos accepts it. A 0656/010 line records the
	 * amount and account. The following 0656/016 line creates the operation from the latest 010
	 * values, so each 010 must come before its 016. verRemesaAbonos checks every account first.
	 */
	public void incorporarRemesaAbonos(String Path) throws ParseException, Excepciones{
		/*Recorre el fichero linea a linea y va añadiendo operaciones a las cuentas.
		Si una cuenta no existe se lanza una excepcion*/
		try{
			// The order of steps matters. Totals are checked first, then every account through
			// verRemesaAbonos, and only then is the file read a third time to apply the amounts. A
			// missing account therefore stops the import before any balance changes.
			if(cuadreAbonos(Path)){
				try {
					verRemesaAbonos(Path);
				} catch (Excepciones ex) {
					throw new Excepciones("Cuenta Inexistente");
				}
				try(BufferedReader bf = new BufferedReader(new FileReader (Path))){
				String buffer;
				String concepto = "";
				String importe = "";
				String fechaRemesa = "";
				String numCta = "";
				Remesa r = new Remesa();
				String cuenta="";
				Cliente c = new Cliente();
				String linea;
				while((linea=bf.readLine())!=null){

					buffer=linea.substring(0, 4);
					// The 0356 and 0656 tests are separate ifs rather than an else chain. After a
					// 0356 line, buffer holds a sub-code, which never equals "0656", so a line
					// cannot match both.
					if(buffer.compareTo("0356")==0){
						buffer=linea.substring(26, 29);
						if(buffer.compareTo("001")==0){
							// 0356/001 supplies the date at 35 to 41, which is parsed as ddMMyy
							// for every operation, so this header must come before the first
							// 0656/016 record.
							cuenta=linea.substring(41, 61);
							fechaRemesa=linea.substring(35, 41);
						}
						else{
							if(buffer.compareTo("002")==0){
								// The name at 29 to 58 goes on the shared Cliente that every
								// operation and every new Domicializacion from this file points
								// to.
								c.setNombre(linea.substring(29, 58));
								r.setOrdenante(c);
							}
						}
					}
					if(buffer.compareTo("0656")==0){
						buffer=linea.substring(26, 29);
						if(buffer.compareTo("010")==0){
							// A 010 record only remembers its amount and account, and nothing is
							// applied until a 016 record arrives. Two 016 records after one 010
							// apply the same amount to the same account twice.
							importe = linea.substring(30, 39);
							numCta = linea.substring(41, 61);
						}
						else{
							if(buffer.compareTo("016")==0){
							concepto = linea.substring(29, 58);
							OpRemesa op = new OpRemesa(c);
							DecimalFormat df1= new DecimalFormat ("#######,##");
							Number n=df1.parse(importe);
							// Credits keep a positive amount, stored from floatValue, while the
							// balance below is increased by the double value.
							op.setImporte(n.floatValue());
							op.setConcepto(concepto);
							SimpleDateFormat df2= new SimpleDateFormat ("ddMMyy");
							op.setFecha(df2.parse(fechaRemesa));
							int parada =0;
							for(int i =0; i<mCuentas.size() && parada==0;i++){
								Producto Caux = mCuentas.get(i);
								if(Caux.getNumcuenta().equals(numCta)){
									// Worked case: a balance of 100.0 and an amount field of
									// "000002500" give 100.0 + 2500 = 2600.0. The scan stops at
									// the first account with that number.
									Caux.setSaldo(Caux.getSaldo()+n.doubleValue());
									Caux.setMovimientos(op);
                                                                        parada=1;
                                                                        if(Caux.getMDomicializaciones()!=null){
                                                                            int estado=0;
                                                                            for(i=0;i<Caux.getMDomicializaciones().size()&&estado==0;i++){
                                                                                    Domicializacion x = Caux.getMDomicializaciones().get(i);
                                                                                    if(x.getCli().getNombre().equals(c.getNombre())){
                                                                                            estado=1;
                                                                                    }
                                                                            }
                                                                            if(estado==0){
                                                                                    Domicializacion d = new Domicializacion(c);
                                                                                    Caux.nuevaDomicializacion(d);
                                                                            }
                                                                        }
								}
							}
                                                        // Not reached by a file whose accounts verRemesaAbonos
                                                        // found, so no operation is left applied on its own.
                                                        if(parada==0){
                                                            throw new Excepciones("Cuenta Inexistente");
                                                        }
							r.nuevaOpRemesa(op);
							}
							
						}
					}
				}
				nuevaRemesa(r);
				}
			}
			else{
				throw new Excepciones("No se ha podido leer el fichero " + Path);
			}
		}
		catch(IOException ex){
			Logger.getLogger(Sucursal.class.getName()).log(Level.SEVERE, null, ex);
                        System.out.println("Se ha producido una excepcion al validar la remesa.");
		}
	}
	


	/**
	 * Writes pending external transfers into a new credit-style file. The file holds two 0356
	 * headers, then three 0656 records per transfer (010 with amount and account, 011 with
	 * beneficiary, 016 with concept), then a 0856 trailer with the sum. Transfers are taken from
	 * the movements of each account in mCuentas, in list order.
	 */
	public void CrearRemesaTransferenciasExternas(String Path) throws IOException, ParseException {
				//Encabezado
	   File fichero = new File(Path);
	   // If a file already exists at the path, nothing is written and the method returns without
	   // error, so an earlier file is never overwritten.
	   if(!fichero.exists()){
                    BufferedWriter bw = new BufferedWriter(new FileWriter(Path));
                    bw.write("0356 ");
                    bw.write(getCif());
                    bw.write("            001");
                    Date a = new Date();
                    // fecha en formato ddMMyy, el mismo que leen las remesas
                    String fecha = new SimpleDateFormat("ddMMyy").format(a);
                    bw.write(fecha);	
                    bw.write(fecha);
                    bw.write("********************  **");
                    bw.newLine();
                    bw.write("0356 "); 
                    bw.write(getCif());
                    bw.write("            002BANCOBBUVASUCPROGRAMA2");
                    //Cuerpo
                    double importeTotal = 0;
                    for(int i =0; i< mCuentas.size();i++){
					Producto p = mCuentas.get(i);
					
						for(int j=0; j<p.getMovimientos().size();j++){
							Movimiento mov = p.getMovimientos().get(j);
							if(mov instanceof TransferenciaExterna){
								TransferenciaExterna te = (TransferenciaExterna)mov;
								// Only transfers whose isActivo() is false are written.
								if(te.isActivo() == false){
                                    bw.newLine();
                                    bw.write("0656 "+getCif());
                                    bw.write("            010");
                                    // The amount, with two decimals, is padded with zeros to 12
                                    // characters, counting the dot, and then written without the
                                    // dot. For example, 12.5 becomes "00000001250".
                                    String importe = String.format(Locale.ROOT, "%.2f", te.getImporteDestino());
                                    // The total adds the unrounded amounts, while each detail line
                                    // prints its amount rounded to two decimals.
                                    importeTotal = importeTotal + te.getImporteDestino();
                                    System.out.println(importe);
                                    int dif = 12-importe.length();
                                    System.out.println(String.valueOf(dif));
                                    for(int l = 0; l< dif; l++){
                                        bw.write("0");
                                    }
                                    for(int z = 0; z<importe.length();z++){
                                        if(importe.charAt(z) != '.'){
                                            bw.write(importe.charAt(z));
                                        }
                                    }
                                    bw.write(te.getNumCuenta()+"  **");
                                    bw.newLine();
                                    bw.write("0656 "+getCif());
                                    bw.write("            011");
                                    bw.write(te.getBeneficiario());
                                    bw.newLine();
                                    bw.write("0656 "+getCif());
                                    bw.write("            016");
                                    bw.write(te.getConcepto());
                                }
                            }
                        }
                    }
                    bw.newLine();
                    bw.write("0856 ");
                    bw.write(getCif());
                    bw.write("            ");
                    // The trailer total is padded and stripped of its dot like each detail amount.
                    // For example, 1234.56 gives "1234.56", which is written as five zeros
                    // followed by "123456", making "00000123456".
                    String importeT = String.format(Locale.ROOT, "%.2f", importeTotal);
                    int dif2 = 12-importeT.length();
                    for(int k = 0; k< dif2; k++){
                        bw.write("0");
                        }
                    for(int u = 0; u<importeT.length();u++){
                        if(importeT.charAt(u) != '.'){
                            bw.write(importeT.charAt(u));
                        }
                    }
                    // Closing flushes the BufferedWriter, so the records reach the file at this
                    // point.
                    bw.close();	
            }	
        }

	

	/**
	 * Searches the list in order by account number and returns the first match, or null. Caux
	 * holds the last account examined during the loop, so the parada check resets it to null when
	 * nothing matched.
	 */
	public Producto devuelveCuenta(String numCuenta){
		int parada = 1;
		Producto Caux = null;
		for(int i =0; i<getCuenta().size() && parada==1;i++){
			Caux = getCuenta().get(i);
			if(Caux.getNumcuenta().equals(numCuenta)){
				parada = 0;
				
			}
		}
		if(parada == 1){
			Caux = null;
		}
		return Caux;
	}

    public List<Cliente> getCliente() {
        return mClientes;
    }

    /**
     * Appends and persists the client, without checking for an existing entry.
     */
    public void setCliente(Cliente val) {
        mClientes.add(val);
        bd.persist(val);
    }

    /**
     * Adds the client to the list and writes it to the database with actualizar rather than
     * persist.
     */
    public void actualizarCliente(Cliente val)
    {
        this.mClientes.add(val);
        bd.actualizar(val);
    }
    
	/**
	 * Returns the product list of the first client that matches. It returns null when no client
	 * matches or when tipoBusq is neither 1 nor 2. With 1, datosClte is compared with the DNI
	 * exactly and then with the CIF ignoring case. With 2, it must equal the name exactly.
	 */
	public List<Producto> busquedaProductosCliente(String datosClte, int tipoBusq){	
		for(int i =0; i<mClientes.size();i++){
			Cliente c = mClientes.get(i);
			if(tipoBusq==1){
				if(c.getDNI()!=null && c.getDNI().equals(datosClte)){
					return c.getCuentasCliente();
				}
				else{
					if(c.getCIF()!=null && c.getCIF().compareToIgnoreCase(datosClte)==0){
						
						return c.getCuentasCliente();
					}
				}
			}
			else{
				if(tipoBusq==2){
					if(c.getNombre().equals(datosClte)){
						return c.getCuentasCliente();
					}
				}
			}
		}
		return null;
	}
	
	/**
	 * Finds the first client whose name equals titular exactly and checks that client's own
	 * product list for the account number. It returns false when no client has that name. When two
	 * clients share a name, only the first one is checked.
	 */
	public boolean compruebaTitular(String cuenta, String titular){
            List<Producto> Auxp = busquedaProductosCliente(titular,2);
            if(Auxp == null){
                return false;
            }
            for(int i=0; i<Auxp.size();i++){
                Producto p = Auxp.get(i);
                if(p.getNumcuenta().equals(cuenta)){
                        return true;
                }
            }
            return false;
	}

    /**
     * Returns null until setCajaActual has been called.
     */
    public Caja getCajaActual() {
        return cajaActual;
    }

    public void setCajaActual(Caja cajaActual) {
        this.cajaActual = cajaActual;
    }

    /**
     * The getters return the list objects themselves, so changes a caller makes show up in the
     * branch.
     */
    public ArrayList<Remesa> getMRemesas() {
        return mRemesas;
    }

    public void setMRemesas(ArrayList<Remesa> mRemesas) {
        this.mRemesas = mRemesas;
    }
    
    /**
     * Appends without checking for duplicates; both incorpora methods call it once per file.
     */
    public void nuevaRemesa(Remesa r){
        mRemesas.add(r);
    }

    public Caja getCajaCentral() {
        return CajaCentral;
    }

    public void setCajaCentral(Caja CajaCentral) {
        this.CajaCentral = CajaCentral;
    }

    public ArrayList<ParteDiferencia> getMPartesDif() {
        return mPartesDif;
    }

    public void setMPartesDif(ArrayList<ParteDiferencia> mPartesDif) {
        this.mPartesDif = mPartesDif;
    }
    /**
     * Appends the difference report to mPartesDif with no database call.
     */
    public void nuevoParteDif(ParteDiferencia pd){
	mPartesDif.add(pd);
    }

    public String getCif() {
        return cif;
    }

    public void setCif(String cif) {
        this.cif = cif;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }   
    
    public List<Empleado> getMEmpleado() {
        return mEmpleado;
    }
    
    
    /**
     * Returns the first account in mCuentas with exactly this number, or null. Both ver methods
     * use it to reject unknown accounts.
     */
    public Producto devolverCuenta(String numc) {

		for(int i =0; i<mCuentas.size();i++){
			if(mCuentas.get(i).getNumcuenta().equals(numc)){
				return mCuentas.get(i);
			}
			
		}
		return null;
	}

    public void setMEmpleado(List<Empleado> mEmpleado) {
        this.mEmpleado = mEmpleado;
    }

    /**
     * Appends and persists the employee.
     */
    public void nuevoEmpleado(Empleado e){
        mEmpleado.add(e);
        bd.persist(e);
    }
    
    /**
     * Replaces the client, employee and till lists with what the database returns, keeping the
     * current list whenever a result is null. Accounts, remittances and difference reports are
     * left unchanged. Lists obtained earlier through the getters are no longer the ones the branch
     * uses.
     */
    public void query(){
        if (bd.getData_Cliente()!= null){
            mClientes = bd.getData_Cliente();
        }
        if (bd.getData_Empleado()!= null){
            mEmpleado = bd.getData_Empleado();
        }
        if (bd.getData_Caja()!= null){
            mCaja = bd.getData_Caja();
        }
    }
    
}
